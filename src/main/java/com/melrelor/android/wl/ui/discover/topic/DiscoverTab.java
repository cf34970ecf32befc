package com.melrelor.android.wl.ui.discover.topic;

/**
 * One category tab of the discover pager: the category id handed to its list page and the title
 * shown on the tab.
 */
public class DiscoverTab {

    private final int id;
    private final String title;

    public DiscoverTab(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
