/*
 * Turns newsletters into item_row views through RowViewHolder. Each newsletter's title,
 * description and URL are passed to bind, so a tap opens that URL. Only the first count entries
 * are shown.
 */
package com.developer.live.iiche_app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.live.iiche_app.R;
import com.developer.live.iiche_app.models.Newsletter;

import java.util.List;

/**
 * Shows the first count newsletters of the list.
 */
public class NewsletterRecyclerAdapter extends RecyclerView.Adapter<RowViewHolder> {

    private final Context context;
    private final List<Newsletter> newsletterList;
    /**
     * Must not exceed the list size, or get(position) throws. For example, a list of 4 with count
     * 3 shows positions 0 to 2 and leaves the fourth out.
     */
    private final int count;

    public NewsletterRecyclerAdapter(Context context, List<Newsletter> newsletterList, int count) {
        this.context = context;
        this.newsletterList = newsletterList;
        this.count = count;
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given at construction, not the parent's.
        return new RowViewHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
        Newsletter letter = newsletterList.get(position);
        holder.bind(letter.getLetterTitle(), letter.getLetterDesc(), letter.getLetterUrl());
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
