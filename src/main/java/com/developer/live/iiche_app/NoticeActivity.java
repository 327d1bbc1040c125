/*
 * Chooses notices or newsletters from the launching intent and starts an asynchronous Retrofit
 * call for that list. A Listed callback receives the response on the main thread. A non-null body
 * becomes a full-length adapter on the RecyclerView, and everything else ends in one toast.
 */
package com.developer.live.iiche_app;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.live.iiche_app.adapters.NewsletterRecyclerAdapter;
import com.developer.live.iiche_app.adapters.NoticeRecyclerAdapter;
import com.developer.live.iiche_app.common.ConstantData;
import com.developer.live.iiche_app.models.Newsletter;
import com.developer.live.iiche_app.models.Notice;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Lists every notice, or every newsletter when the INTENT_TYPE extra is NEWSLETTER.
 */
public class NoticeActivity extends AppCompatActivity {

    private RecyclerView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        listView = findViewById(R.id.notice_list);

        // Calling equals on the constant means a missing extra, which is null, falls to the
        // notices branch.
        if (ConstantData.NEWSLETTER.equals(getIntent().getStringExtra(ConstantData.INTENT_TYPE))) {
            ConstantData.api.getNewsletters().enqueue(new Listed<Newsletter>() {
                @Override
                void show(List<Newsletter> list) {
                    // The count is the list size, so every newsletter gets a row.
                    listView.setAdapter(new NewsletterRecyclerAdapter(NoticeActivity.this, list, list.size()));
                }
            });
        } else {
            ConstantData.api.getNotices().enqueue(new Listed<Notice>() {
                @Override
                void show(List<Notice> list) {
                    listView.setAdapter(new NoticeRecyclerAdapter(list, list.size()));
                }
            });
        }
    }

    /**
     * An inner class, so it can use the activity as the toast's context. Each subclass supplies
     * only how to show a list.
     */
    private abstract class Listed<T> implements Callback<List<T>> {

        abstract void show(List<T> list);

        @Override
        public void onResponse(Call<List<T>> call, Response<List<T>> response) {
            // Retrofit gives a null body for non-2xx statuses, so error codes get the same toast
            // as lost connections.
            if (response.body() == null) {
                onFailure(call, new HttpException(response));
                return;
            }
            show(response.body());
        }

        @Override
        public void onFailure(Call<List<T>> call, Throwable t) {
            // The toast text is the same for every kind of failure, HTTP errors included.
            Toast.makeText(NoticeActivity.this, "Check your internet connection", Toast.LENGTH_LONG).show();
        }
    }
}
