/*
 * Stand-in for the Easemob IM SDK's EMVideoMessageBody (not served; its server can't be had
 * here): a video message's content, kept as the local video and thumbnail files it was sent
 * from.
 */
package com.hyphenate.chat;

public class EMVideoMessageBody extends EMMessageBody {

    private final String localUrl;
    private final String localThumb;
    private final int duration;

    public EMVideoMessageBody(String videoPath, String thumbPath, int duration) {
        this.localUrl = videoPath;
        this.localThumb = thumbPath;
        this.duration = duration;
    }

    /** The path of the local video file. */
    public String getLocalUrl() {
        return localUrl;
    }
}
