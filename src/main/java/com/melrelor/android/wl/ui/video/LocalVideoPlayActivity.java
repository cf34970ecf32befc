/*
 * Plays a local video whose URI string arrives in the "EXTRA_VIDEO_URL" intent extra. Once the
 * player is prepared, it passes the video's width and height to the PlayView, re-lays it out,
 * records the duration and starts playback. When playback completes, the activity finishes.
 */
package com.melrelor.android.wl.ui.video;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.util.LogUtil;
import com.melrelor.android.wl.widget.PlayView;

public class LocalVideoPlayActivity extends AppCompatActivity {
    public static final String TAG = "LocalVideoPlayActivity";

    private PlayView playView;
    private String uri;
    private long playPostion = -1;

    /**
     * Stays -1 until onPrepared stores the media length in milliseconds.
     */
    private long duration = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_video_play);
        playView = findViewById(R.id.play_view);

        uri = getIntent().getStringExtra("EXTRA_VIDEO_URL");
        // Uri.parse needs a non-null string, so callers must supply the extra.
        playView.setVideoURI(Uri.parse(uri));

        playView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogUtil.error(TAG, "what:" + what + " extra: " + extra);
                // Returning false lets MediaPlayer go on to call the completion listener, so an
                // error also ends the activity.
                return false;
            }
        });

        playView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                int sizeW = mp.getVideoWidth();
                int sizeH = mp.getVideoHeight();

                playView.setSizeH(sizeH);
                playView.setSizeW(sizeW);
                playView.requestLayout();

                duration = mp.getDuration();

                play();
            }
        });

        playView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finish();
            }
        });
    }

    private void play() {
        // Toggles playback: pauses if it is playing, otherwise starts.
        if (playView.isPlaying()) {
            pauseVideo();
        }
        else {
            // At the end position, for example 5000 of 5000 ms, the view rewinds to 0 so that
            // start replays from the beginning.
            if (playView.getCurrentPosition() == playView.getDuration()) {
                playView.seekTo(0);
            }
            startVideo();
        }
    }

    private void pauseVideo() {
        playView.pause();
    }

    private void startVideo() {
        playView.start();
    }
}
