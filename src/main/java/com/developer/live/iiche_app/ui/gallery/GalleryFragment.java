/*
 * Fetches the banner list from the API and shows every banner in a one-column vertical list.
 * onCreateView inflates the layout, sets the layout manager and then calls setImages, which queues
 * an asynchronous Retrofit call. When it succeeds, the callback builds a fresh adapter over the
 * returned list and attaches it. A null body is passed to onFailure wrapped in an HttpException,
 * so HTTP errors and network errors both end in the same toast.
 */
package com.developer.live.iiche_app.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.developer.live.iiche_app.R;
import com.developer.live.iiche_app.adapters.GalleryRecyclerAdapter;
import com.developer.live.iiche_app.common.ConstantData;
import com.developer.live.iiche_app.models.Banners;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class GalleryFragment extends Fragment {

    private RecyclerView galleryView;
    private GalleryRecyclerAdapter adapter;
    /**
     * Starts empty and is then replaced by the response body, not filled, so it holds whatever
     * list object Retrofit returned.
     */
    private List<Banners> imagesList = new ArrayList<>();

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_gallery, container, false);

        galleryView = root.findViewById(R.id.recycler_gallery);
        // A span count of 1 turns the staggered grid into a single vertical column.
        galleryView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // Runs after the layout manager is set, so the adapter attached later in the callback can
        // lay out at once.
        setImages();

        return root;
    }

    private void setImages() {
        Call<List<Banners>> bannerCall = ConstantData.api.getBanners();
        bannerCall.enqueue(new Callback<List<Banners>>() {
            @Override
            public void onResponse(Call<List<Banners>> call, Response<List<Banners>> response) {
                // Retrofit leaves body() null for non-2xx responses and keeps the error in
                // errorBody, so this catches HTTP errors as well as empty payloads.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                imagesList = response.body();
                // Builds a new adapter on each response instead of updating an existing one.
                adapter = new GalleryRecyclerAdapter(getContext(), imagesList);
                galleryView.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<List<Banners>> call, Throwable t) {
                // Shows the throwable's own message, so a routed HTTP error shows the
                // HttpException text with its status code.
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
