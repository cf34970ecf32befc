/*
 * Stand-in for the Easemob IM SDK's EMImageMessageBody (not served; its server can't be had
 * here): an image message's content, kept as the local file it was sent from.
 */
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMMessageBody {

    private final String localUrl;

    public EMImageMessageBody(File imageFile) {
        this.localUrl = imageFile == null ? null : imageFile.getAbsolutePath();
    }

    /** The path of the local image file. */
    public String getLocalUrl() {
        return localUrl;
    }
}
