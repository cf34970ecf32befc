/*
 * Stand-in for the EaseUI kit's EaseChatInputMenu (the Easemob IM SDK and its UI kit are not
 * served): the chat input bar, built in code: a text field, a "+" button that shows or hides the
 * extend menu, and a "发送" button that hands the trimmed text to the listener and clears the
 * field (empty text is not sent).
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class EaseChatInputMenu extends LinearLayout {

    /** Told the text the user chose to send. */
    public interface ChatInputMenuListener {
        void onSendMessage(String content);
    }

    private final EditText editText;
    private final EaseChatExtendMenu extendMenu;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        editText = new EditText(context);
        editText.setHint("Message");
        bar.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        Button moreButton = new Button(context);
        moreButton.setText("+");
        bar.addView(moreButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        Button sendButton = new Button(context);
        sendButton.setText("发送");
        bar.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        extendMenu = new EaseChatExtendMenu(context);
        extendMenu.setVisibility(GONE);
        addView(extendMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString().trim();
                if (content.isEmpty()) {
                    return;
                }
                editText.setText("");
                if (listener != null) {
                    listener.onSendMessage(content);
                }
            }
        });
    }

    /** Adds an item to the extend menu; see EaseChatExtendMenu.registerMenuItem. */
    public void registerExtendMenuItem(String name, int drawableRes, int itemId,
                                       EaseChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        extendMenu.registerMenuItem(name, drawableRes, itemId, listener);
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }
}
