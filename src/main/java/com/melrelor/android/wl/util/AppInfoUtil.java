/*
 * Static helpers that read device and app state from Android system services: network
 * connectivity, the telephony device id, the running process list, and this package's version
 * data. The three version accessors share one private lookup that asks PackageManager about the
 * context's own package. No state is kept between calls. The network check reads the context held
 * in App.appContext, and the other methods use the Context passed in.
 */
package com.melrelor.android.wl.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.melrelor.android.wl.app.App;

import java.util.List;

public class AppInfoUtil {
    /**
     * 判断当前是否有可用网络
     */
    public static boolean isNetworkAvailable() {
        // Goes through App.appContext, so callers need no Context, but App.appContext must already
        // be set when this runs.
        ConnectivityManager connectivityManager = (ConnectivityManager) App.appContext.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();

        // True only when an active network exists and is connected; null means no active
        // network.
        return (info == null) ? false : info.isConnected();
    }

    public static String getDeviceId(Context context) {
        // The platform requires the READ_PHONE_STATE permission for this call.
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
    }

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static String getPackageName(Context context){
        return getPackageInfo(context).packageName;
    }

    /**
     * Shared by getVersionCode, getVersionName and getPackageName. If PackageManager throws, the
     * stack trace is printed and null is returned instead of a PackageInfo.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * 判断进程是否处于running状态
     *
     * @param context     Context
     * @param processName 进程名称
     * @return true  表示进程处于运行状态
     *         false 表示进程没有running
     */
    public static boolean isProcessRunning(Context context, String processName) {
        // Compares each running process name with processName using exact, case-sensitive equals,
        // and returns true on the first match. processName must be non-null because equals is
        // called on it.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (processName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
