/*
 * Stand-in for hongyang's FlowLayout library (com.zhy:flowlayout-lib / com.hyman:flowlayout-lib),
 * which no registry serves: TagFlowLayout is a FlowLayout whose tags come from a TagAdapter and
 * can be selected by tapping. A tap toggles the tag; with max_select 1 a tap on another tag moves
 * the selection there, and with a larger limit taps beyond it select nothing. The select listener
 * hears the new selection first, then the tag-click listener hears the tap.
 * The limit comes from a max_select layout attribute (any namespace); without it, as in the
 * library, any number of tags may be selected (-1).
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    private TagAdapter tagAdapter;
    private int selectedMax = -1;
    private final Set<Integer> selectedViews = new LinkedHashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("max_select".equals(attrs.getAttributeName(i))) {
                    selectedMax = attrs.getAttributeIntValue(i, -1);
                }
            }
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * Builds one tag per adapter item; the adapter's preselected positions start selected.
     */
    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        tagAdapter.setOnDataChangedListener(new TagAdapter.OnDataChangedListener() {
            @Override
            public void onChanged() {
                // New preselection: rebuild, dropping taps made so far.
                selectedViews.clear();
                changeAdapter();
            }
        });
        selectedViews.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = tagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final TagView tagView = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            // The tag's own layout params (with their margins) go to the frame; the tag fills it.
            if (tag.getLayoutParams() != null) {
                tagView.setLayoutParams(tag.getLayoutParams());
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int margin = dp(5);
                lp.setMargins(margin, margin, margin, margin);
                tagView.setLayoutParams(lp);
            }
            tag.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tagView.addView(tag);
            addView(tagView);

            if (preChecked.contains(i)) {
                tagView.setChecked(true);
                selectedViews.add(i);
            }
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(tagView, position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            if (selectedMax == 1 && selectedViews.size() == 1) {
                // Single choice: the tap moves the selection.
                int previous = selectedViews.iterator().next();
                ((TagView) getChildAt(previous)).setChecked(false);
                selectedViews.remove(previous);
            } else if (selectedMax > 0 && selectedViews.size() >= selectedMax) {
                return;
            }
            child.setChecked(true);
            selectedViews.add(position);
        } else {
            child.setChecked(false);
            selectedViews.remove(position);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selectedViews));
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
