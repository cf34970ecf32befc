/*
 * Stand-in for ShareSDK's Platform, which no registry serves: a share target named by its
 * platform name, with the share parameters the app sets (image path, share type). Sharing is an
 * outside service that can't be had here: share() tells the listener that the share failed, as
 * the SDK does when the platform's client is not there. Nothing is sent anywhere.
 */
package cn.sharesdk.framework;

public class Platform {

    /** The action code ShareSDK reports for a share. */
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        if (listener != null) {
            listener.onError(this, ACTION_SHARE,
                    new IllegalStateException("no " + name + " client to share with"));
        }
    }

    public static class ShareParams {
        private String imagePath;
        private int shareType;

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
