package com.melrelor.android.wl.ui.home.bean;

/**
 * One home-page headline (首页头条) as HomeHeadLine shows it: the poster's avatar URL, nick name and
 * the headline text. HomeFragment builds one from each ScrollInfoResponse entry.
 */
public class HeadlineItem {

    private final String avatar;
    private final String nickName;
    private final String info;

    public HeadlineItem(String avatar, String nickName, String info) {
        this.avatar = avatar;
        this.nickName = nickName;
        this.info = info;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getInfo() {
        return info;
    }
}
