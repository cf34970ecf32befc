// Stand-in for SiliCompressor's VideoCompress (com.iceteck.silicompressorr), which no registry
// serves: a real transcode is not possible here, so compressVideoLow copies the source video to
// the destination path in an AsyncTask, reporting onStart, onProgress (percent copied) and then
// onSuccess or onFail on the main thread.
package com.iceteck.silicompressorr;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    private VideoCompress() {
    }

    public static void compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        new CopyTask(srcPath, destPath, listener).execute();
    }

    private static class CopyTask extends AsyncTask<Void, Float, Boolean> {
        private final String srcPath;
        private final String destPath;
        private final CompressListener listener;

        CopyTask(String srcPath, String destPath, CompressListener listener) {
            this.srcPath = srcPath;
            this.destPath = destPath;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            if (listener != null) {
                listener.onStart();
            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            File source = new File(srcPath);
            File target = new File(destPath);
            if (!source.isFile()) {
                return false;
            }
            File dir = target.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                return false;
            }
            long total = Math.max(1L, source.length());
            long copied = 0;
            // The output is a byte-for-byte copy, so it keeps the source's size, resolution and
            // bitrate, where the library re-encodes the video at a lower quality.
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    copied += read;
                    publishProgress(copied * 100f / total);
                }
                return true;
            } catch (Exception e) {
                target.delete();
                return false;
            }
        }

        @Override
        protected void onProgressUpdate(Float... values) {
            if (listener != null) {
                listener.onProgress(values[0]);
            }
        }

        @Override
        protected void onPostExecute(Boolean ok) {
            if (listener == null) {
                return;
            }
            if (ok) {
                listener.onSuccess();
            } else {
                listener.onFail();
            }
        }
    }
}
