/*
 * Stand-in for the Easemob IM SDK's EMGroupManager (not served; its server can't be had here):
 * group chat is not offered by the in-memory client, so there are never any groups to load.
 */
package com.hyphenate.chat;

public class EMGroupManager {

    EMGroupManager() {
    }

    /** Nothing to load: the in-memory client has no groups. */
    public void loadAllGroups() {
    }
}
