package com.developer.live.iiche_app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.developer.live.iiche_app.R;

/**
 * One item_row of the notice and newsletter lists: a title and a description. A tap opens the
 * item's url.
 */
class RowViewHolder extends RecyclerView.ViewHolder {

    private final TextView title;
    private final TextView desc;

    RowViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.row_title);
        desc = itemView.findViewById(R.id.row_desc);
    }

    void bind(String titleText, String descText, String url) {
        title.setText(titleText);
        desc.setText(descText);
        itemView.setOnClickListener(view ->
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }
}
