/*
 * Shows a conference screen whose card, when tapped, hands a fixed PDF address to whichever
 * installed app handles ACTION_VIEW for it, such as a browser or PDF viewer.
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

public class ChemconFragment extends Fragment {

    Button btnSChem;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_chemcon, container, false);

        btnSChem = root.findViewById(R.id.card_schemcon);

        btnSChem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "https://www.iiche.org.in/pdfs/chemcon_2020.pdf";
                // ACTION_VIEW with an https URI lets Android choose the app; the fragment neither
                // downloads nor displays the PDF itself.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
            }
        });

        return root;
    }
}
