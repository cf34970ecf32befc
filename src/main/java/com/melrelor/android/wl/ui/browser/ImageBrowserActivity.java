/*
 * Full-screen image viewer that reads a list of image URLs and a start index from the launching
 * Intent. It rejects an empty list, then gives the list to ImagePagerAdapter on a ViewPager opened
 * at that index.
 */
package com.melrelor.android.wl.ui.browser;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.melrelor.android.wl.R;

import java.util.ArrayList;

public class ImageBrowserActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private ImagePagerAdapter adapter;
    private ArrayList<String> imageUrls;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browser);
        Bundle bundle = getIntent().getExtras();
        imageUrls = bundle.getStringArrayList("EXTRA_TOPIC_IMAGE");
        // getInt returns 0 when the key is absent, so the browser then opens on the first image.
        position = bundle.getInt("EXTRA_IMAGE_POSITION");
        // The check comes before the adapter is built, so the pager never shows zero pages.
        if (imageUrls==null||imageUrls.size()<=0){
            throw new IllegalArgumentException("imgs must be not null");
        }
        viewPager = findViewById(R.id.vp_browser);
        adapter = new ImagePagerAdapter(this,this, imageUrls);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
    }
}
