// Stand-in for blankj AndroidUtilCode (com.blankj.utilcode.util), which no registry serves: keeps
// the application context the other utilcode stand-ins work with. init(Application) sets it;
// without init, the running process's Application is looked up through ActivityThread.
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.app.Application;

public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApplication;

    private Utils() {
    }

    public static void init(Application app) {
        sApplication = app;
    }

    public static Application getApp() {
        if (sApplication == null) {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                Object app = activityThread.getMethod("currentApplication").invoke(null);
                if (app instanceof Application) {
                    // Not kept: the running Application is looked up each time (a test run
                    // creates a new one per test).
                    return (Application) app;
                }
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // handled below
            }
            if (sApplication == null) {
                throw new IllegalStateException("Utils.init(Application) has not been called");
            }
        }
        return sApplication;
    }
}
