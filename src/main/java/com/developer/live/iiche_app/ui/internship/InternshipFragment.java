/*
 * Inflates the internship layout and returns it unchanged. No views are looked up and no listeners
 * or data are attached, so everything shown comes from the layout file.
 */
package com.developer.live.iiche_app.ui.internship;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.developer.live.iiche_app.R;

public class InternshipFragment extends Fragment {

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_internship, container, false);
        return root;
    }
}
