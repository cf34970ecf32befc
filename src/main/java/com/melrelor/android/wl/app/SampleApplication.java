/*
 * Starts the app through TinkerApplication, which is handed the real application class App and its
 * loader class by name.
 */
package com.melrelor.android.wl.app;

import com.tencent.tinker.loader.app.TinkerApplication;

public class SampleApplication extends TinkerApplication {

    public SampleApplication() {
        super(7, "com.melrelor.android.wl.app.App",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
