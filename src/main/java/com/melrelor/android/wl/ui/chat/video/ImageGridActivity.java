package com.melrelor.android.wl.ui.chat.video;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Lets the user pick one of the device's videos to send in a chat. The grid is VideoGridFragment:
 * it lists the videos the media store knows (its first cell opens RecorderVideoActivity to record
 * a new one) and finishes this activity with RESULT_OK and the chosen video's "path" and "dur"
 * (duration in milliseconds) extras, which TopicChatFragment reads for its request 11.
 */
public class ImageGridActivity extends FragmentActivity {

    private static final String TAG = "ImageGridActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the saved state.
        if (getSupportFragmentManager().findFragmentByTag(TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new VideoGridFragment(), TAG)
                    .commit();
        }
    }
}
