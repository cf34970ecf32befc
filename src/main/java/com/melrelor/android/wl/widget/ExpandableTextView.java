package com.melrelor.android.wl.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 可展开的文本: shows at most {@link #COLLAPSED_LINES} lines, ending in "…" when the text is
 * longer, and a tap shows the whole text; another tap folds it again.
 * <p>
 * Callers use the ordinary setText. Every new text starts folded. Text that fits in the folded
 * lines is left alone, and a tap on it does nothing.
 */
public class ExpandableTextView extends TextView {

    private static final int COLLAPSED_LINES = 3;

    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    private void toggle() {
        // getLineCount is the full count while expanded; while folded the text is longer than the
        // folded lines exactly when the layout ellipsized the last visible line.
        if (!expanded && !isEllipsized()) {
            return;
        }
        expanded = !expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }

    private boolean isEllipsized() {
        if (getLayout() == null) {
            return false;
        }
        int lines = getLayout().getLineCount();
        return lines > 0 && (getLayout().getEllipsisCount(lines - 1) > 0 || lines > COLLAPSED_LINES);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Called by the TextView constructor too, before this class's fields are set up; folding
        // then is harmless.
        if (expanded) {
            expanded = false;
            setMaxLines(COLLAPSED_LINES);
        }
    }
}
