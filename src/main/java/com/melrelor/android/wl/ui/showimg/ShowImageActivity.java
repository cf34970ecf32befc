/*
 * Shows one image full screen. The activity drops its title bar and sets the fullscreen flag, then
 * uses Glide to load the image path passed in the starting intent into its single ImageView.
 */
package com.melrelor.android.wl.ui.showimg;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melrelor.android.wl.R;

public class ShowImageActivity extends AppCompatActivity {
    private ImageView waybillImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window changes come before super.onCreate and setContentView, because a window
        // feature cannot be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);
        waybillImage = findViewById(R.id.iv_waybill);

        // Expects the intent to carry extras; an empty or absent path leaves the image view blank.
        String picPath = getIntent().getExtras().getString("EXTRA_WAYBILL_IMAGE");

        if (!TextUtils.isEmpty(picPath)) {
            Glide.with(this).load(picPath).into(waybillImage);
        }
    }
}
