/*
 * Stand-in for the image slider library com.denzcoskun.imageslider, which no registry here serves:
 * shows one slide at a time, its image (Picasso) above its title; a tap moves to the next slide.
 */
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends LinearLayout {

    private final ImageView image;
    private final TextView title;
    private List<SlideModel> slides = new ArrayList<>();
    private int current;

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        image = new ImageView(context);
        title = new TextView(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(title);
        setOnClickListener(view -> show(current + 1));
    }

    public void setImageList(List<SlideModel> imageList, ScaleTypes scaleType) {
        slides = imageList;
        image.setScaleType(scaleType.scaleType);
        show(0);
    }

    private void show(int index) {
        if (slides.isEmpty()) {
            return;
        }
        current = index % slides.size();
        SlideModel slide = slides.get(current);
        Picasso.get().load(slide.getImageUrl()).into(image);
        title.setText(slide.getTitle());
    }
}
