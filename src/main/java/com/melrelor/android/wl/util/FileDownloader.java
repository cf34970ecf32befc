package com.melrelor.android.wl.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL to a file with OkHttp (e.g. the update APK). The file goes to the app's
 * external Download directory (internal files dir when unavailable), named after the URL's last
 * path segment. Listener calls are made on the main thread.
 */
public final class FileDownloader {

    /** Progress and result of one download. */
    public interface DownloadListener {
        /**
         * @param bytesRead     bytes written so far
         * @param contentLength total bytes, or -1 when the server does not say
         * @param done          true once, on the last call, when the file is complete
         * @param filePath      absolute path of the file being written
         */
        void onProgress(long bytesRead, long contentLength, boolean done, String filePath);

        /** The download failed (network, HTTP status or file error). */
        void onError(Exception e);
    }

    private static volatile FileDownloader instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FileDownloader() {
    }

    /** The shared downloader. */
    public static FileDownloader getInstance() {
        if (instance == null) {
            synchronized (FileDownloader.class) {
                if (instance == null) {
                    instance = new FileDownloader();
                }
            }
        }
        return instance;
    }

    /** Starts downloading {@code url} in the background. */
    public void download(Context context, String url, final DownloadListener listener) {
        final File target;
        final Request request;
        try {
            target = targetFile(context.getApplicationContext(), url);
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            postError(listener, e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    save(response, target, listener);
                } catch (IOException e) {
                    target.delete();
                    postError(listener, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void save(Response response, File target, DownloadListener listener) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code());
        }
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty body");
        }
        long total = body.contentLength();
        long read = 0;
        long lastReported = 0;
        String path = target.getAbsolutePath();
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                read += n;
                if (read - lastReported >= 64 * 1024) {
                    lastReported = read;
                    postProgress(listener, read, total, false, path);
                }
            }
        }
        postProgress(listener, read, total, true, path);
    }

    private static File targetFile(Context context, String url) {
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = "download_" + System.currentTimeMillis();
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        dir.mkdirs();
        return new File(dir, name);
    }

    private void postProgress(final DownloadListener l, final long read, final long total,
                              final boolean done, final String path) {
        if (l == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                l.onProgress(read, total, done, path);
            }
        });
    }

    private void postError(final DownloadListener l, final Exception e) {
        if (l == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                l.onError(e);
            }
        });
    }
}
