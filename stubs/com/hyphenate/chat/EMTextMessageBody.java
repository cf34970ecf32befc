/*
 * Stand-in for the Easemob IM SDK's EMTextMessageBody (not served; its server can't be had
 * here): the text of a text message.
 */
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {

    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
