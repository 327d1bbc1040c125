/*
 * Turns notices into item_row views through RowViewHolder, passing each notice's title,
 * description and URL to bind. Only the first count entries are shown, and no context is stored.
 */
package com.developer.live.iiche_app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.live.iiche_app.R;
import com.developer.live.iiche_app.models.Notice;

import java.util.List;

/**
 * Shows the first count notices of the list.
 */
public class NoticeRecyclerAdapter extends RecyclerView.Adapter<RowViewHolder> {

    private final List<Notice> noticeList;
    /**
     * Must not exceed the list size, or get(position) throws. A list of 4 with count 2 shows rows
     * 0 and 1.
     */
    private final int count;

    public NoticeRecyclerAdapter(List<Notice> noticeList, int count) {
        this.noticeList = noticeList;
        this.count = count;
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Takes its inflater from the parent's context, which is why this adapter needs no context
        // field.
        return new RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowViewHolder holder, int position) {
        Notice notice = noticeList.get(position);
        holder.bind(notice.getNoticeTitle(), notice.getNoticeDesc(), notice.getNoticeUrl());
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
