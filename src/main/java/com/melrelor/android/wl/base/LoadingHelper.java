package com.melrelor.android.wl.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melrelor.android.wl.placeholder.ViewPlaceholder;

/**
 * 功能：加载/提示视图
 * <p>
 * Puts a progress view or a message in place of one target view (through ViewPlaceholder) and puts
 * the target back on restore. The views are built in code, so no layout resource is needed.
 */
final class LoadingHelper {

    private final View target;
    private final ViewPlaceholder placeholder;
    private boolean showing;

    LoadingHelper(View target) {
        this.target = target;
        this.placeholder = new ViewPlaceholder(target);
    }

    /**
     * The first value that is not null, or null. The base classes pick the loading target (and
     * their configs) from hooks that subclasses fill under different names.
     */
    @SafeVarargs
    static <T> T firstNonNull(T... values) {
        for (T value : values) {
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /** 显示加载中；message为空时只显示进度 */
    void showLoading(String message) {
        Context context = target.getContext();
        LinearLayout box = newBox(context);
        box.addView(new ProgressBar(context));
        addText(box, message);
        show(box);
    }

    /** 显示提示；listener不为空时点击提示触发它 */
    void showMessage(String message, View.OnClickListener listener) {
        LinearLayout box = newBox(target.getContext());
        addText(box, message);
        if (listener != null) {
            box.setOnClickListener(listener);
        }
        show(box);
    }

    /** 恢复目标视图 */
    void restore() {
        if (showing) {
            showing = false;
            placeholder.restore();
        }
    }

    /**
     * A target that is not in a layout yet is left alone, since there is no slot to swap.
     */
    private void show(View view) {
        if (!showing && target.getParent() == null) {
            return;
        }
        showing = true;
        placeholder.replaceWith(view);
    }

    private static LinearLayout newBox(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        return box;
    }

    private static void addText(LinearLayout box, String message) {
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(box.getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(message);
            box.addView(text);
        }
    }
}
