/*
 * Stand-in for hongyang's FlowLayout library (com.zhy:flowlayout-lib / com.hyman:flowlayout-lib),
 * which no registry serves: TagView is the checkable frame TagFlowLayout wraps around each tag an
 * adapter returns. Its checked state is passed down to the tag (duplicateParentState), so a
 * selector with android:state_checked on the tag's background or text colour shows selection.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TagView extends FrameLayout implements Checkable {

    private static final int[] CHECK_STATE = new int[]{android.R.attr.state_checked};

    private boolean checked;

    public TagView(Context context) {
        super(context);
    }

    /**
     * The adapter's view inside this frame.
     */
    public View getTagView() {
        return getChildAt(0);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] states = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(states, CHECK_STATE);
        }
        return states;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
