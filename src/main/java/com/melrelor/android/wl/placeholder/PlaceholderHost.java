/*
 * Lets callers swap a view slot for other views and restore it.
 */
package com.melrelor.android.wl.placeholder;

import android.content.Context;
import android.view.View;

public interface PlaceholderHost {

    void restore();

    void replaceWith(View v);

    View inflate(int layoutId);

    Context getContext();
}
