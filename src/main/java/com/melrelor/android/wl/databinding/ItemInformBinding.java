/*
 * Binds one message from a MineMessageResponse DataBean to the item_inform layout, a root
 * RelativeLayout holding an icon and three text views. The title, creation time and subtitle are
 * copied straight into text. The isIsView flag only decides whether the icon is visible. setData
 * stores the bean and requests a rebind. executeBindings copies and clears the shared dirty word
 * under the lock, and then updates all four views.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.model.bean.response.MineMessageResponse;

public class ItemInformBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null map means all five views are found by their layout tags, and the constructor clears
     * each of those tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * ivIcon and tvTitle are public, while the root and the other two texts are private and change
     * only through binding.
     */
    public final ImageView ivIcon;
    public final TextView tvTitle;
    private MineMessageResponse.ResponseBean.DataBean data;
    private final RelativeLayout rootLayout;
    private final TextView tvCreateTime;
    private final TextView tvSubtitle;
    // Bit 1: data changed, bit 2: full rebind requested; higher bits record the chosen branch
    private long dirtyFlags;

    public ItemInformBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Five slots: the root at 0, followed by the icon, title, time and subtitle at 1 to 4.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCreateTime = (TextView) bindings[3];
        this.tvCreateTime.setTag(null);
        this.tvSubtitle = (TextView) bindings[4];
        this.tvSubtitle.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ItemInformBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException quoting the tag found unless the root carries this exact
        // layout tag.
        if (!"layout/item_inform_0".equals(((Object) view.getTag()))) {
            throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
        } else {
            return new ItemInformBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 65 is cast to this layout's DataBean; any other id returns false without
            // touching state.
            case 65:
                this.setData((MineMessageResponse.ResponseBean.DataBean) variable);
                return true;
        }

        return false;
    }

    public void setData(MineMessageResponse.ResponseBean.DataBean data) {
        // Assigned ahead of the flag update, so the rebind reads the new message.
        this.data = data;
        synchronized (this) {
            this.dirtyFlags = dirtyFlags | 1L;
        }
        this.notifyPropertyChanged(65);
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int iconVisibility;
        MineMessageResponse.ResponseBean.DataBean data;
        String messageTitle;
        String subtitle;
        boolean isView;
        String createTime;
        // Copying and zeroing the dirty word together means any bit raised afterward schedules a
        // further pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        iconVisibility = 0;
        data = this.data;
        messageTitle = null;
        subtitle = null;
        isView = false;
        createTime = null;
        if ((dirtyFlags & 3) != 0) {
            // With a null bean, isView stays false, so the icon is shown while all three texts are
            // cleared to null.
            if (data != null) {
                subtitle = data.getSubtitle();
                createTime = data.getCreateTime();
                isView = data.isIsView();
                messageTitle = data.getMessageTitle();
            }
            if ((dirtyFlags & 3) != 0) {
                if (isView) {
                    dirtyFlags = dirtyFlags | 8L;
                } else {
                    dirtyFlags = dirtyFlags | 4L;
                }
            }
            // INVISIBLE rather than GONE keeps the icon's space. For example, a message with
            // isIsView true hides the icon without moving the title beside it.
            iconVisibility = (isView) ? View.INVISIBLE : View.VISIBLE;
        }
        // The icon visibility and the three texts are applied under the same mask that guarded
        // their computation, so they always change together.
        if ((dirtyFlags & 3) != 0) {
            this.ivIcon.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.tvCreateTime, createTime);
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
            TextViewBindingAdapter.setText(this.tvTitle, messageTitle);
        }
    }
}
