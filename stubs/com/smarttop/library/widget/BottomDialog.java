/*
 * Stand-in for the smarttop Android-AddressSelector library (com.smarttop.library), which no
 * registry serves: BottomDialog shows an AddressSelector (province -> city -> county -> street)
 * in a dialog at the bottom of the screen. It does not close itself on a pick: the listener
 * decides (callers dismiss it in onAddressSelected). The dismiss listener is told on every close.
 */
package com.smarttop.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BottomDialog extends Dialog {

    private final AddressSelector selector;

    public BottomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        selector = new AddressSelector(context);
        setContentView(selector.getView());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        selector.setOnAddressSelectedListener(listener);
    }

    public void setDialogDismissListener(final AddressSelector.OnDialogCloseListener listener) {
        setOnDismissListener(listener == null ? null : new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.dialogclose();
            }
        });
    }

    public void setTextSize(float size) {
        selector.setTextSize(size);
    }

    public void setTextSelectedColor(int color) {
        selector.setTextSelectedColor(color);
    }

    public void setTextUnSelectedColor(int color) {
        selector.setTextUnSelectedColor(color);
    }

    public void setIndicatorBackgroundColor(int color) {
        selector.setIndicatorBackgroundColor(color);
    }

    public void setSelectedProvinceId(String id) {
        selector.setSelectedProvinceId(id);
    }

    public void setSelectedCityId(String id) {
        selector.setSelectedCityId(id);
    }

    public void setSelectedCountyId(String id) {
        selector.setSelectedCountyId(id);
    }
}
