/*
 * Stand-in for the EaseUI kit's EaseChatRowPhotoAndText (the Easemob IM SDK and its UI kit are
 * not served): the row for a goods/topic message sent as text with "text" and "circleImages"
 * attributes. It shows the "text" attribute (the message text when that is missing) and, when
 * both are blank, a "[photo]" label; the images themselves are not loaded.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class EaseChatRowPhotoAndText extends EaseChatRow {

    public EaseChatRowPhotoAndText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onSetUpView() {
        String text = message.getStringAttribute("text", null);
        if (text == null && message.getBody() instanceof EMTextMessageBody) {
            text = ((EMTextMessageBody) message.getBody()).getMessage();
        }
        contentView.setText(text == null || text.trim().isEmpty() ? "[photo]" : text);
    }
}
