package com.melrelor.android.wl.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：Activity栈管理
 * <p>
 * The base activities push themselves in onCreate and remove themselves in onDestroy, so the stack
 * holds the live screens in creation order, the newest on top.
 */
public final class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /**
     * 入栈；已在栈中的Activity不重复添加
     */
    public void push(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * 出栈，不结束它
     */
    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 栈顶Activity，栈空时为null
     */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Same as {@link #getTopActivity()}.
     */
    public Activity currentActivity() {
        return getTopActivity();
    }

    /**
     * Same as {@link #getTopActivity()}.
     */
    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    /**
     * 栈顶下面的一个Activity，不足两个时为null
     */
    public Activity getSecondActivity() {
        return activities.size() < 2 ? null : activities.get(activities.size() - 2);
    }

    /**
     * 结束栈顶Activity并立即出栈，之后getTopActivity返回它下面的一个
     */
    public void finishCurrent() {
        Activity top = getTopActivity();
        if (top != null) {
            activities.remove(top);
            top.finish();
        }
    }

    /**
     * Same as {@link #finishCurrent()}.
     */
    public void finishCurrentActivity() {
        finishCurrent();
    }

    /**
     * 结束除栈底以外的所有Activity，之后getTopActivity返回栈底的一个
     */
    public void popToRoot() {
        while (activities.size() > 1) {
            finishCurrent();
        }
    }

    /**
     * 结束并清空所有Activity
     */
    public void finishAll() {
        while (!activities.isEmpty()) {
            finishCurrent();
        }
    }
}
