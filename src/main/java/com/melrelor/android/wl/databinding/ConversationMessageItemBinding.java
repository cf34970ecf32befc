/*
 * Holds typed references to the views of a conversation row: avatar, user name, last message,
 * timestamp, unread count, and the swipe-action containers on the right. It stores an
 * EMConversation variable, but executeBindings() writes nothing into the views and only clears the
 * dirty flags. All views except the root are public fields, and they are how the row's content can
 * be changed. The dirty flags go from -1 at construction, to 2 after invalidateAll(), to 0 after a
 * pass, and hasPendingBindings() reports whether they are nonzero. bind() checks the root tag
 * before it builds the binding.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.melrelor.android.wl.R;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

public class ConversationMessageItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 10 are all found by ID; only the root in slot 0 carries a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private EMConversation conversation;
    public final ImageView ivHeader;
    public final LinearLayout llRight;
    public final RelativeLayout rlContent;
    public final RelativeLayout rlDelete;
    public final RelativeLayout rlMaskMessage;
    public final RelativeLayout rlUnmaskMessage;
    private final LinearLayout rootLayout;
    public final TextView tvLastMessage;
    public final TextView tvTimeStamp;
    public final TextView tvUnreadCount;
    public final TextView tvUserName;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_unread_count, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_last_message, 5);
        sViewsWithIds.put(R.id.tv_time_stamp, 6);
        sViewsWithIds.put(R.id.right, 7);
        sViewsWithIds.put(R.id.rl_unmask_message, 8);
        sViewsWithIds.put(R.id.rl_mask_message, 9);
        sViewsWithIds.put(R.id.rl_delete, 10);
    }

    public ConversationMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // An 11-slot array: the root plus ten views from the ID map. Each cast relies on the view
        // type at that ID.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rlContent = (RelativeLayout) bindings[1];
        this.ivHeader = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, because it is the only view in the row that carried a
        // binding tag.
        this.rootLayout.setTag(null);
        this.llRight = (LinearLayout) bindings[7];
        this.rlDelete = (RelativeLayout) bindings[10];
        this.rlMaskMessage = (RelativeLayout) bindings[9];
        this.rlUnmaskMessage = (RelativeLayout) bindings[8];
        this.tvLastMessage = (TextView) bindings[5];
        this.tvTimeStamp = (TextView) bindings[6];
        this.tvUnreadCount = (TextView) bindings[3];
        this.tvUserName = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 2 is read by no binding here; setting it only makes hasPendingBindings() true until the
     * next pass clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 65:
                setConversation((EMConversation) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    // The layout binds nothing from the conversation, so no rebind is requested
    public void setConversation(EMConversation conversation) {
        this.conversation = conversation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so after a pass hasPendingBindings() is false until
        // invalidateAll() runs again.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Throws when the root tag is not the conversation row layout's tag.
     */
    public static ConversationMessageItemBinding bind(View root, DataBindingComponent bindingComponent) {
        if ("layout/item_conversation_message_0".equals(root.getTag())) {
            return new ConversationMessageItemBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
