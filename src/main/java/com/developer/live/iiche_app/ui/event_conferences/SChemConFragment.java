/*
 * Shows the SCHEMCON screen whose card, when tapped, hands the proceedings PDF address to
 * whichever installed app handles ACTION_VIEW for it, such as a browser or PDF viewer.
 */
package com.developer.live.iiche_app.ui.event_conferences;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.developer.live.iiche_app.R;

public class SChemConFragment extends Fragment {

    Button btnSChem;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_schemcon, container, false);

        btnSChem = root.findViewById(R.id.card_schemcon);

        btnSChem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The spaces in the file name are already written as %20 because Uri.parse does
                // not encode its input.
                String url = "https://www.iiche.org.in/pdfs/1%20Final%20Proceedings%20SCHEMCON%202020_pagenumber.pdf";
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
            }
        });

        return root;
    }

}
