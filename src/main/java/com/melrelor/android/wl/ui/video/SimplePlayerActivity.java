/*
 * Only inflates the activity_simple_player layout. This class does no playback and reads nothing
 * from the intent.
 */
package com.melrelor.android.wl.ui.video;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melrelor.android.wl.R;

public class SimplePlayerActivity extends AppCompatActivity {
    private String uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_player);
    }
}
