package com.melrelor.android.wl.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.melrelor.android.wl.model.bean.db.Migration;
import com.melrelor.android.wl.service.LocationHelper;
import com.tencent.tinker.entry.DefaultApplicationLike;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * The application's own start-up, which SampleApplication (a TinkerApplication) loads by name:
 * the app-wide context and main-thread handler, the Realm store with its migration, and the
 * location service the address screens share.
 */
public class App extends DefaultApplicationLike {

    /** Schema version of the Realm store; Migration upgrades older stores step by step to it. */
    public static final long SCHEMA_VERSION = 9;

    public static Context appContext;

    public static Handler appHandler;

    private static App instance;

    public LocationHelper locationService;

    public App(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
               long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent);
    }

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplication();
        appHandler = new Handler(Looper.getMainLooper());

        Realm.init(appContext);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(SCHEMA_VERSION)
                .migration(new Migration())
                .build());

        locationService = new LocationHelper(appContext);
    }
}
