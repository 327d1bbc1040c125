/*
 * Builds the home screen: a banner slider, short previews of notices and newsletters, and a grid
 * of cards that open web links, open NoticeActivity or show a toast. onCreateView binds the views,
 * sets up both RecyclerViews, shows a progress dialog, starts three independent asynchronous
 * requests and then wires the click listeners. Each request callback replaces its list field with
 * the response body. Banners pass through configureImages into the slider, capped at five. The
 * notice and newsletter adapters get the full list plus a display count capped at three. A null
 * body is sent to that request's onFailure as an HttpException.
 */
package com.developer.live.iiche_app.ui.home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.developer.live.iiche_app.NoticeActivity;
import com.developer.live.iiche_app.R;
import com.developer.live.iiche_app.adapters.NewsletterRecyclerAdapter;
import com.developer.live.iiche_app.adapters.NoticeRecyclerAdapter;
import com.developer.live.iiche_app.common.ConstantData;
import com.developer.live.iiche_app.models.Banners;
import com.developer.live.iiche_app.models.Newsletter;
import com.developer.live.iiche_app.models.Notice;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class HomeFragment extends Fragment {

     NoticeRecyclerAdapter noticeAdapter;
    NewsletterRecyclerAdapter newsletterAdapter;
    private RecyclerView noticeRecycler;
    private RecyclerView newsletterRecycler;
    LinearLayout cardElection;
    LinearLayout cardJob;
    LinearLayout cardJournal;
    LinearLayout cardChapter;
    LinearLayout cardCenter;
    LinearLayout cardPresident;
    LinearLayout cardHq;
    LinearLayout cardCouncil;
    TextView noticeView;
    TextView newsletterView;
    Button  btnHighlight;
    /**
     * Shared by most listeners, each overwriting it before startActivity. The highlight button
     * uses its own local intent instead.
     */
    Intent intent;
    private ImageSlider bannerSlider;
    /**
     * Final and reused on every configureImages call, which clears it before refilling.
     */
    private final List<SlideModel> slideModels = new ArrayList<>();

    /**
     * These three lists start empty and are replaced by the response bodies in their callbacks.
     */
    private List<Notice> noticeList = new ArrayList<>();
    private List<Newsletter> newsletterList = new ArrayList<>();
    private List<Banners> bannersList = new ArrayList<>();

    /**
     * Dismissed only by the notices callback, on success or failure.
     */
    private ProgressDialog dialog;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_home, container, false);

        bannerSlider = root.findViewById(R.id.image_slider);
        noticeRecycler = root.findViewById(R.id.notice_recycler);
        newsletterRecycler = root.findViewById(R.id.newsletter_recycler);

        noticeView = root.findViewById(R.id.notice_view);
        newsletterView = root.findViewById(R.id.newsletter_view);

        cardElection = root.findViewById(R.id.card_election);
        cardJob = root.findViewById(R.id.card_job);
        cardJournal = root.findViewById(R.id.card_journal);
        cardChapter = root.findViewById(R.id.card_chapter);
        cardCenter = root.findViewById(R.id.card_center);
        cardPresident = root.findViewById(R.id.card_president);
        cardHq = root.findViewById(R.id.card_hq);
        cardCouncil = root.findViewById(R.id.card_council);

        btnHighlight = root.findViewById(R.id.card_highlight);



        noticeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout when items change.
        newsletterRecycler.setHasFixedSize(true);
        // Vertical and not reversed, so newsletters appear top to bottom in list order.
        newsletterRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL,false));
        dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading Data...");
        // Shown before the three requests start. Only the notices call dismisses it, so it stays
        // up until notices arrive or fail, whatever order banners and newsletters come back in.
        dialog.show();

        // The call order only decides the order the requests are queued in. The callbacks can
        // arrive in any order.
        addImages();
        addNotices();
        addNewsletter();

        // ACTION_VIEW with a web URI lets the system choose an app that handles web links, usually
        // a browser.
        btnHighlight.setOnClickListener(v -> {
            String url ="https://www.iiche.org.in/oip";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        });
        // Both list headers open NoticeActivity. Only the INTENT_TYPE extra differs: NOTICE here,
        // NEWSLETTER below.
        noticeView.setOnClickListener(view -> {
            intent = new Intent(getActivity(), NoticeActivity.class);
            intent.putExtra(ConstantData.INTENT_TYPE, ConstantData.NOTICE);
            startActivity(intent);
        });
        newsletterView.setOnClickListener(view -> {
            intent = new Intent(getActivity(), NoticeActivity.class);
            intent.putExtra(ConstantData.INTENT_TYPE, ConstantData.NEWSLETTER);
            startActivity(intent);
        });

        // Journal, center, council, president and HQ cards each follow the same pattern: build an
        // ACTION_VIEW intent for a fixed URL and hand it to the system.
        cardJournal.setOnClickListener(view -> {
            String url = "https://www.tandfonline.com/loi/tice20";
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        });

        // The job, election and chapter cards share this short toast and open nothing.
        cardJob.setOnClickListener(view -> {
            Toast.makeText(getContext(), "Nothing to show now!", Toast.LENGTH_SHORT).show();
        });

        cardElection.setOnClickListener(view -> {
            Toast.makeText(getContext(), "Nothing to show now!", Toast.LENGTH_SHORT).show();
        });

        cardCenter.setOnClickListener(view -> {
            // The URL points to a PDF, so the system picks an app that can view or download it.
            String url = "https://www.iiche.org.in/regionalcentre/6771_Chairmen_Secy_of_RC_19_21%20_10_01_converted.pdf";
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        });

        cardChapter.setOnClickListener(view -> {
            Toast.makeText(getContext(), "Nothing to show now!", Toast.LENGTH_SHORT).show();
        });

        cardCouncil.setOnClickListener(view -> {
            String url = "https://www.iiche.org.in/about_pdf/Council_Member_2020_mar.pdf";
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        });

        cardPresident.setOnClickListener(view -> {
            String url = "https://www.iiche.org.in/president_message.php";
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        });

        cardHq.setOnClickListener(view -> {
            String url = "https://docs.google.com/document/d/18XCkrMQgUYaRgwrAYe0UplZvtuOWstuErreZN2zr5qk/edit";
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        });

        return root;
    }



    /**
     * Asks for all newsletters but shows at most three. The adapter gets the whole list plus a
     * count equal to min(size, 3).
     */
    private void addNewsletter() {
        Call<List<Newsletter>> newsCall = ConstantData.api.getNewsletters();
        newsCall.enqueue(new Callback<List<Newsletter>>() {
            @Override
            public void onResponse(Call<List<Newsletter>> call, Response<List<Newsletter>> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                newsletterList = response.body();
                int s = newsletterList.size();
                // For example, 5 newsletters give a count of 3, 2 give 2, and an empty list gives
                // 0.
                newsletterAdapter = new NewsletterRecyclerAdapter(getContext(), newsletterList, s<=3? s:3);
                newsletterRecycler.setAdapter(newsletterAdapter);
            }

            @Override
            public void onFailure(Call<List<Newsletter>> call, Throwable t) {
                // The message is fixed whatever the cause, including an HTTP error passed in from
                // onResponse.
                Toast.makeText(getContext(),"Check your internet connection", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Same capping as addNewsletter, but this is the only request tied to the progress dialog.
     */
    private void addNotices() {
        Call<List<Notice>> noticeCall = ConstantData.api.getNotices();
        noticeCall.enqueue(new Callback<List<Notice>>() {
            @Override
            public void onResponse(Call<List<Notice>> call, Response<List<Notice>> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                noticeList = response.body();
                int s = noticeList.size();
                // Unlike the newsletter adapter, this one is built without a Context.
                noticeAdapter = new NoticeRecyclerAdapter(noticeList, s<=3? s:3);
                noticeRecycler.setAdapter(noticeAdapter);
                // Dismissed after the adapter is attached, so the notice list is in place by the
                // time the dialog closes.
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<Notice>> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(getContext(),"Check your internet connection", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Called only from the banners callback, after bannersList has been replaced. The loop stops
     * at whichever comes first, five items or the end of the list. For example, 8 banners give
     * slides 0 to 4, 3 give all three, and 0 pass an empty list to the slider.
     */
    void configureImages() {
        // Show at most five banners in the slider, in place of any shown by an earlier view
        slideModels.clear();
        for(int i=0; i<5 && i<bannersList.size(); i++){
            Banners banners = bannersList.get(i);
            slideModels.add(
                    new SlideModel(
                            banners.getImageUrl(),
                            banners.getTitle(),
                            ScaleTypes.FIT
                    )
            );
        }
        // The scale type is set on each SlideModel and passed again for the whole list.
        bannerSlider.setImageList(slideModels, ScaleTypes.FIT);

    }

    private void addImages() {
        Call<List<Banners>> bannerCall = ConstantData.api.getBanners();
        bannerCall.enqueue(new Callback<List<Banners>>() {
            @Override
            public void onResponse(Call<List<Banners>> call, Response<List<Banners>> response) {

                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Must be assigned before configureImages, which reads the field rather than a
                // parameter.
                bannersList = response.body();
                configureImages();
            }

            @Override
            public void onFailure(Call<List<Banners>> call, Throwable t) {
                // No dialog is dismissed here. The notices request alone controls the dialog.
                Toast.makeText(getContext(),"Check your internet connection", Toast.LENGTH_LONG).show();
            }
        });
    }
}
