/*
 * Builds the About Us screen in onCreateView. The heading paragraph comes from AboutUsViewModel
 * through LiveData. Six vision lines are read from string resources, and each is wrapped in a
 * SpannableString with a bullet span and set on its own TextView.
 */
package com.developer.live.iiche_app.ui.about;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.BulletSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.developer.live.iiche_app.R;

public class AboutUsFragment extends Fragment {

    private AboutUsViewModel aboutUsViewModel;

    CharSequence t1;
    CharSequence t2;
    CharSequence t3;
    CharSequence t4;
    CharSequence t5;
    CharSequence t6;

    SpannableString s1;
    SpannableString s2;
    SpannableString s3;
    SpannableString s4;
    SpannableString s5;
    SpannableString s6;

    private TextView txtVision1;
    private TextView txtVision2;
    private TextView txtVision3;
    private TextView txtVision4;
    private TextView txtVision5;
    private TextView txtVision6;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so the same instance
        // and its text survive configuration changes.
        aboutUsViewModel =
                ViewModelProviders.of(this).get(AboutUsViewModel.class);
        View root = inflater.inflate(R.layout.fragment_about_us, container, false);
        final TextView textView = root.findViewById(R.id.text_about_us);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // captured textView is never written after that; the value is already set, so onChanged
        // runs as soon as the view starts.
        aboutUsViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                textView.setText(s);
            }
        });

        txtVision1 = root.findViewById(R.id.text_vision1);
        txtVision2 = root.findViewById(R.id.text_vision2);
        txtVision3 = root.findViewById(R.id.text_vision3);
        txtVision4 = root.findViewById(R.id.text_vision4);
        txtVision5 = root.findViewById(R.id.text_vision5);
        txtVision6 = root.findViewById(R.id.text_vision6);
        // getText keeps any styling in the resource, unlike getString, so the bullet is added on
        // top of it.
        t1 = getText(R.string.vision1);
        s1 = new SpannableString(t1);
        // BulletSpan(20) leaves a 20-pixel gap between bullet and text, and the span runs from
        // index 0 to the full length, so the whole paragraph is indented as one bullet item.
        s1.setSpan(new BulletSpan(20), 0, t1.length(), 0);
        txtVision1.setText(s1);
        t2 = getText(R.string.vision2);
        s2 = new SpannableString(t2);
        s2.setSpan(new BulletSpan(20), 0, t2.length(), 0);
        txtVision2.setText(s2);
        t3 = getText(R.string.vision3);
        s3 = new SpannableString(t3);
        s3.setSpan(new BulletSpan(20), 0, t3.length(), 0);
        txtVision3.setText(s3);
        t4 = getText(R.string.vision4);
        s4 = new SpannableString(t4);
        s4.setSpan(new BulletSpan(20), 0, t4.length(), 0);
        txtVision4.setText(s4);
        t5 = getText(R.string.vision5);
        s5 = new SpannableString(t5);
        s5.setSpan(new BulletSpan(20), 0, t5.length(), 0);
        txtVision5.setText(s5);
        t6 = getText(R.string.vision6);
        s6 = new SpannableString(t6);
        s6.setSpan(new BulletSpan(20), 0, t6.length(), 0);
        txtVision6.setText(s6);

        return root;
    }
}
