// Stand-in for blankj AndroidUtilCode (com.blankj.utilcode.util), which no registry serves: the
// app's package name, and installApp, which hands a downloaded APK to the system package
// installer with an ACTION_VIEW intent (a content:// Uri from the FileProvider of the given
// authority on Android 7+, which the manifest must declare).
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

public final class AppUtils {

    private static final String TAG = "AppUtils";

    private AppUtils() {
    }

    public static String getAppPackageName() {
        return Utils.getApp().getPackageName();
    }

    public static void installApp(String filePath, String authority) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        if (!file.isFile()) {
            Log.w(TAG, "installApp: no such file " + filePath);
            return;
        }
        Context context = Utils.getApp();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(context, authority, file);
            } catch (RuntimeException e) {
                // No provider declared for the authority (or none covering the file's folder).
                Log.e(TAG, "installApp: no FileProvider for authority " + authority + " covers " + filePath, e);
                return;
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
