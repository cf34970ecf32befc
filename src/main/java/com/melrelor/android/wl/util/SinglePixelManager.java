/*
 * Lazily created holder that starts SinglePixelActivity in a new task and finishes whichever
 * activity was last registered with setActivity. The context from the first getInstance call is
 * kept for every later start, and contexts passed later are ignored. The activity is held weakly,
 * so finishActivity does nothing once it has been collected.
 */
package com.melrelor.android.wl.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.melrelor.android.wl.ui.SinglePixelActivity;

import java.lang.ref.WeakReference;

public class SinglePixelManager {
    private static SinglePixelManager instance = null;
    private Context context = null;
    private WeakReference<Activity> activityRef = null;

    private SinglePixelManager(Context context){
        this.context = context;
    }

    public static SinglePixelManager getInstance(Context context){
        if(null == instance)
            instance = new SinglePixelManager(context);
        return instance;
    }

    public void setActivity(Activity activity){
        activityRef = new WeakReference<Activity>(activity);
    }

    public void startSinglePixelActivity(){
        Intent intent = new Intent(context, SinglePixelActivity.class);
        // NEW_TASK lets startActivity work when the stored context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void finishActivity(){
        if(activityRef != null){
            Activity activity = activityRef.get();
            if(activity != null)
                activity.finish();
        }
    }
}
