/*
 * Turns a tap on a list item into an action by matching the item's name against fixed Chinese
 * labels. Two labels open WebViewActivity with different webview_type extras. Two others open
 * their activities only when User holds a non-null user id, and otherwise show a log-in toast.
 * Unlisted labels do nothing.
 */
package com.melrelor.android.wl.model.bean.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melrelor.android.wl.model.bean.MineItem;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.ui.feedback.FeedbackActivity;
import com.melrelor.android.wl.ui.mymessage.MineMessageActivity;
import com.melrelor.android.wl.ui.webview.WebViewActivity;
import com.melrelor.android.wl.util.ToastUtil2;

public class MinePresenter {
    public void onMineItemClick(View view, MineItem mineItem) {
        Context context = view.getContext();
        // A null name throws NullPointerException here. Matching is exact, so a label with extra
        // spaces matches no case.
        switch (mineItem.getName()) {
            case "用户指南":
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("webview_type", WebViewActivity.TYPE_USER_GUIDE);
                context.startActivity(intent);
                break;
            case "服务协议":
                // Reuses the intent declared under the first case, whose scope is the whole switch
                // block; declaring it again here would not compile.
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("webview_type", WebViewActivity.TYPE_SERVICE_PROTOCOL);
                context.startActivity(intent);
                break;
            case "意见反馈":
                if (User.getInstance().getUserId() != null) {
                    context.startActivity(new Intent(context, FeedbackActivity.class));
                } else {
                    ToastUtil2.showCustomToast("请先登录");
                }
                break;
            case "联系我们":
                break;
            case "关于我们":
                break;
            case "我的消息":
                if (User.getInstance().getUserId() != null) {
                    context.startActivity(new Intent(context, MineMessageActivity.class));
                } else {
                    ToastUtil2.showCustomToast("请先登录");
                }
                break;
            case "当前版本":
                break;

        }
    }
}
