/*
 * Binds each Banners entry to an item_gallery view, and Picasso fetches the entry's image URL into
 * it asynchronously. The item count follows the list's size each time RecyclerView asks, so
 * nothing tracks the count separately.
 */
package com.developer.live.iiche_app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.live.iiche_app.R;
import com.developer.live.iiche_app.models.Banners;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * One row per banner, showing its image loaded from its URL.
 */
public class GalleryRecyclerAdapter extends RecyclerView.Adapter<GalleryRecyclerAdapter.ViewHolder> {

    private final Context context;
    private final List<Banners> imagesList;

    public GalleryRecyclerAdapter(Context context, List<Banners> imagesList) {
        this.context = context;
        this.imagesList = imagesList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but left unattached, because RecyclerView
        // attaches rows itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The cast requires item_gallery's root view to be an ImageView. When a view is recycled,
        // Picasso replaces any earlier request aimed at the same view.
        Picasso.get().load(imagesList.get(position).getImageUrl()).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return imagesList.size();
    }

    /**
     * Holds nothing beyond itemView, because binding reaches the image through itemView itself.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
