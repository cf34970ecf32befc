package com.melrelor.android.wl.model.bean;

/**
 * One entry of the "mine" menu: icon resource and display name.
 */
public class MineItem {

    private int resId;
    private String name;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
