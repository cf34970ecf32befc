/*
 * Shows and hides one spinning KProgressHUD over the activity that ActivityStack reports as
 * current. The static showHud and dismissHud share a lazily created instance. dismiss clears that
 * instance, so the next showHud binds to whatever activity is current at that time. createHud
 * dismisses any earlier HUD and builds a new one labelled with the stored title.
 */
package com.melrelor.android.wl.util;

import android.content.Context;
import android.util.Log;
import android.view.WindowManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.melrelor.android.wl.base.ActivityStack;

public class HudUtil {

    Context context;
    String title;
    KProgressHUD hud;

    static HudUtil instance;

    public HudUtil(Context context) {
        this.context = context;
    }

    public KProgressHUD createHud() {
        // Each call closes any earlier HUD before building a new one and replacing the field, so
        // dismiss reaches the only HUD still shown.
        if (hud != null) {
            hud.dismiss();
        }
        hud = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(title)
                .setDimAmount(0.5f);
        return hud;
    }

    public void dismiss() {
        if (hud != null){
            hud.dismiss();
        }

        // Dropping the shared instance makes the next showHud pick up the then-current activity
        // instead of reusing a context from an earlier screen.
        if (instance != null){
            instance = null;
        }
    }

    public static void dismissHud() {
        // With no instance, one is created only so that dismiss runs. Its hud field is null, so
        // the only effect is resetting the instance.
        if (instance == null) {
            instance = new HudUtil(ActivityStack.getInstance().currentActivity());
        }
        instance.dismiss();
    }

    public static void showHud(String title) {
        if (instance == null) instance = new HudUtil(ActivityStack.getInstance().currentActivity());
        instance.setTitle(title);
        // show() throws BadTokenException when the window token is no longer valid, for example
        // when the activity is finishing. The exception is logged and no HUD appears.
        try{
            instance.createHud().show();
        }catch (WindowManager.BadTokenException e){
            Log.d("HudUtil",e.getMessage());
        }

    }

    public void setTitle(String title) {
        this.title = title;
    }
}
