/*
 * Stand-in for ShareSDK's WeChat (friends) platform, which no registry serves: its platform name.
 */
package cn.sharesdk.wechat.friends;

public final class Wechat {

    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
