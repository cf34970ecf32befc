/*
 * Stand-in for Umeng's analytics SDK (com.umeng.analytics), which no registry serves: page
 * tracking calls are accepted and nothing is reported anywhere. The pages currently started are
 * kept in memory only, so a start without a matching end can be seen while the app runs.
 */
package com.umeng.analytics;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {

    private static final List<String> openPages = new ArrayList<>();

    private MobclickAgent() {
    }

    public static synchronized void onPageStart(String pageName) {
        openPages.add(pageName);
    }

    public static synchronized void onPageEnd(String pageName) {
        openPages.remove(pageName);
    }
}
