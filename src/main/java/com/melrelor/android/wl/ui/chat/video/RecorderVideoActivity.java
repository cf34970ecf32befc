package com.melrelor.android.wl.ui.chat.video;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Records a video for the chat's video picker. The camera is a device this build cannot drive,
 * so this screen stands in for the recorder: the "recording" is the video file named by the
 * system property {@value #PROPERTY_VIDEO}. It is entered in the media store and its content URI
 * returned under "uri" with RESULT_OK, which VideoGridFragment queries for the file's path and
 * duration. Without such a file the screen answers RESULT_CANCELED.
 */
public class RecorderVideoActivity extends Activity {

    /** System property naming the video file this screen returns as its recording. */
    public static final String PROPERTY_VIDEO = "wl.recorder.video";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = System.getProperty(PROPERTY_VIDEO);
        File video = path == null ? null : new File(path);
        Uri uri = video != null && video.isFile() ? addToMediaStore(video) : null;
        if (uri == null) {
            Toast.makeText(this, "没有可用的摄像头", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("uri", uri));
        }
        finish();
    }

    private Uri addToMediaStore(File video) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, video.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, video.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.SIZE, video.length());
        values.put(MediaStore.Video.Media.DURATION, durationOf(video));
        values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
        // The media store names the file itself (_data can't be set): the recording is copied in.
        Uri uri = getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            try (Cursor c = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
                File stored = new File(c != null && c.moveToFirst() ? c.getString(0) : "");
                stored.getParentFile().mkdirs();
                try (InputStream in = new FileInputStream(video);
                     OutputStream out = new FileOutputStream(stored)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } catch (IOException | RuntimeException e) {
                getContentResolver().delete(uri, null, null);
                return null;
            }
        }
        return uri;
    }

    /** The video's length in milliseconds, 0 when the file can't be read as a video. */
    private static long durationOf(File video) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // Nothing is held that needs releasing any more.
            }
        }
    }
}
