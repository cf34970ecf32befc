/*
 * Stand-in for ShareSDK's OnekeyShare panel, which no registry serves: the share content the app
 * sets (title, text, image url, link) and its own entries added with setCustomerLogo. show() opens
 * a plain list dialog with the custom entries (there are no share platforms to list here);
 * tapping an entry runs its click listener. Nothing is shared.
 */
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class OnekeyShare {

    private String title;
    private String text;
    private String imageUrl;
    private String url;
    private final List<String> logoLabels = new ArrayList<>();
    private final List<View.OnClickListener> logoListeners = new ArrayList<>();

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCustomerLogo(Bitmap logo, String label, View.OnClickListener listener) {
        logoLabels.add(label);
        logoListeners.add(listener);
    }

    public void show(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(logoLabels.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        View.OnClickListener listener = logoListeners.get(which);
                        if (listener != null) {
                            listener.onClick(null);
                        }
                    }
                })
                .show();
    }
}
