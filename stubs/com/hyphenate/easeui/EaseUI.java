/*
 * Stand-in for the EaseUI kit's EaseUI (the Easemob IM SDK and its UI kit are not served):
 * the kit's single instance, holding the profiles (nickname, avatar) its chat rows show for
 * each user name.
 */
package com.hyphenate.easeui;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.HashMap;

public class EaseUI {

    private static final EaseUI INSTANCE = new EaseUI();

    private final HashMap<String, EaseUser> userMap = new HashMap<>();

    private EaseUI() {
    }

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    /** The live profile map, keyed by IM user name; callers add and replace entries in it. */
    public HashMap<String, EaseUser> getUserMap() {
        return userMap;
    }
}
