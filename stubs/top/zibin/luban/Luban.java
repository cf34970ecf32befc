// Stand-in for Luban (top.zibin.luban), the image compressor, which no registry serves. It does
// the work for real: each image is decoded with a power-of-two sample size, scaled so that its
// long side is at most MAX_SIDE pixels, and re-encoded as a JPEG (quality JPEG_QUALITY) into the
// target directory (by default "luban_disk_cache" in the app's cache directory).
// get() compresses synchronously on the calling thread; launch() compresses each file in an
// AsyncTask and reports through the OnCompressListener on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses each loaded image by decoding it with a power-of-two sample size, scaling it so that
 * its long side is at most 1280 pixels, and writing it as a JPEG at quality 80 under a timestamped
 * name in the cache directory. get() compresses on the calling thread, while launch() starts one
 * AsyncTask per file.
 */
public class Luban {

    static final int MAX_SIDE = 1280;
    static final int JPEG_QUALITY = 80;
    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        public Builder load(List<String> paths) {
            for (String path : paths) {
                files.add(new File(path));
            }
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses every loaded file now, on this thread, in load order. */
        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (File file : files) {
                results.add(compress(file));
            }
            return results;
        }

        /** Compresses each loaded file in the background; results reach the listener. */
        public void launch() {
            for (File file : files) {
                // AsyncTask.execute() runs tasks on the serial executor, so files compress one
                // after another, each with its own onStart callback.
                new CompressTask(this, file).execute();
            }
        }

        private File targetDir() throws IOException {
            File dir = new File(context.getCacheDir(), DEFAULT_DISK_CACHE_DIR);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            return dir;
        }

        File compress(File source) throws IOException {
            if (source == null || !source.isFile()) {
                throw new IOException("no such image file: " + source);
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("not a decodable image: " + source);
            }
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            int sampleSize = 1;
            while (longSide / (sampleSize * 2) >= MAX_SIDE) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            if (bitmap == null) {
                throw new IOException("not a decodable image: " + source);
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int decodedLongSide = Math.max(width, height);
            if (decodedLongSide > MAX_SIDE) {
                float scale = MAX_SIDE / (float) decodedLongSide;
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                        Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
                if (scaled != bitmap) {
                    bitmap.recycle();
                    bitmap = scaled;
                }
            }
            File target = new File(targetDir(),
                    System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            OutputStream out = new FileOutputStream(target);
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                    throw new IOException("JPEG encoding failed for " + source);
                }
            } finally {
                out.close();
                bitmap.recycle();
            }
            return target;
        }
    }

    private static class CompressTask extends AsyncTask<Void, Void, Object> {
        private final Builder builder;
        private final File file;

        CompressTask(Builder builder, File file) {
            this.builder = builder;
            this.file = file;
        }

        @Override
        protected void onPreExecute() {
            if (builder.listener != null) {
                builder.listener.onStart();
            }
        }

        @Override
        protected Object doInBackground(Void... voids) {
            try {
                return builder.compress(file);
            } catch (Throwable e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            if (builder.listener == null) {
                return;
            }
            if (result instanceof File) {
                builder.listener.onSuccess((File) result);
            } else {
                builder.listener.onError((Throwable) result);
            }
        }
    }
}
