/*
 * Stand-in for the Easemob IM SDK's EMMessageBody (not served; its server can't be had here):
 * the common type of a message's content; callers test it with instanceof against the text,
 * image and video bodies.
 */
package com.hyphenate.chat;

public abstract class EMMessageBody {

    EMMessageBody() {
    }
}
