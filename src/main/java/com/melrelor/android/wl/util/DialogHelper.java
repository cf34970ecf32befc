package com.melrelor.android.wl.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The app's small confirm dialogs and the publish pop-up, shown over the caller's activity.
 * Screens are opened by class name so this class does not depend on them.
 */
public class DialogHelper {

    private static final String PUBLISH_ACTIVITY = "com.melrelor.android.wl.ui.publish.PublishActivity";
    private static final String SUPPLIER_DETAIL_ACTIVITY =
            "com.melrelor.android.wl.ui.chooseidentity.supplierdetail.SupplierDetailActivity";
    private static final String BANKCARD_ACTIVITY = "com.melrelor.android.wl.ui.bankcard.BankcardActivity";

    private final Context context;
    private final Activity activity;

    /**
     * @param context  the caller's context
     * @param activity the activity the dialogs belong to (closed by the confirm dialogs)
     */
    public DialogHelper(Context context, Activity activity) {
        this.context = context != null ? context : activity;
        this.activity = activity;
    }

    /** No (Wi-Fi) network: "取消" / "去设置", which opens the Wi-Fi settings. */
    public void showNoWifiDialog() {
        show(builder("提示", "当前网络不可用，请连接WiFi后重试")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        start(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    }
                }));
    }

    /**
     * Leave the identity / shop info screen: {@code message} with "取消" / "确定"; confirm closes
     * the activity. {@code selectType} is the screen's entry type (0, 3 or 4); every type closes
     * the screen the same way.
     */
    public void showChooseIdentityDialog(String message, int selectType) {
        show(builder("提示", message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", finishActivity()));
    }

    /** Same dialog as {@link #showChooseIdentityDialog(String, int)}. */
    public void showConfirmDialog(String message, int selectType) {
        showChooseIdentityDialog(message, selectType);
    }

    /**
     * A contact account: type 1 is a WeChat id, 2 a QQ number. "取消" / "复制" copies the account to
     * the clipboard and toasts "已复制".
     */
    public void showContactDialog(final String account, int type) {
        final String label = type == 1 ? "微信号" : "QQ号";
        show(builder(label, label + "：" + account)
                .setNegativeButton("取消", null)
                .setPositiveButton("复制", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        if (cm != null) {
                            cm.setPrimaryClip(ClipData.newPlainText(label, account));
                            ToastUtils.showCenter("已复制" + label);
                        }
                    }
                }));
    }

    /** Call a number: "取消" / "呼叫", which opens the dialer with the number. */
    public void showCallPhoneDialog(final String phone) {
        show(builder("拨打电话", phone)
                .setNegativeButton("取消", null)
                .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        start(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    }
                }));
    }

    /**
     * Shop info is missing: {@code message} with "取消" / "去完善", which opens the shop info screen
     * (SupplierDetailActivity, selectType 3).
     */
    public void showCompleteInfoDialog(String message) {
        show(builder("提示", message)
                .setNegativeButton("取消", null)
                .setPositiveButton("去完善", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Bundle extras = new Bundle();
                        extras.putInt("selectType", 3);
                        start(screen(SUPPLIER_DETAIL_ACTIVITY).putExtras(extras));
                    }
                }));
    }

    /** Leave the send-goods form: "取消" / "确定", which closes the activity. */
    public void showExitDialog() {
        show(builder("提示", "寄件信息尚未提交，确定要退出吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", finishActivity()));
    }

    /**
     * The recipient {@code phone} is not registered, so advance payment is unavailable:
     * "取消" / "邀请注册", which opens an SMS to that number.
     */
    public void showUnregisteredDialog(final String phone) {
        show(builder("提示", "收件人" + phone + "尚未注册，无法使用垫付货款，请邀请对方注册后再试")
                .setNegativeButton("取消", null)
                .setPositiveButton("邀请注册", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
                        sms.putExtra("sms_body", "邀请您注册使用物流APP，注册后即可使用垫付货款服务。");
                        start(sms);
                    }
                }));
    }

    /**
     * No bank card bound: negative button labelled {@code cancelText}, "去绑定" opens the bank card
     * screen.
     */
    public void showBankHintDialog(String cancelText) {
        show(builder("提示", "您还未绑定银行卡，无法使用垫付货款，请先绑定银行卡")
                .setNegativeButton(cancelText, null)
                .setPositiveButton("去绑定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        start(screen(BANKCARD_ACTIVITY));
                    }
                }));
    }

    /**
     * Publish menu below {@code anchor}: "晒货" opens PublishActivity with EXTRA_PUBLISH_TYPE 1,
     * "求货" with 2.
     */
    public void showPublishPopup(View anchor) {
        final PopupWindow popup = new PopupWindow(context);
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        menu.addView(publishItem(popup, "晒货", 1));
        menu.addView(publishItem(popup, "求货", 2));
        popup.setContentView(menu);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        if (activity == null || !activity.isFinishing()) {
            popup.showAsDropDown(anchor);
        }
    }

    /** Same menu as {@link #showPublishPopup(View)}. */
    public void showPopup(View anchor) {
        showPublishPopup(anchor);
    }

    private TextView publishItem(final PopupWindow popup, String text, final int publishType) {
        TextView item = new TextView(context);
        int pad = dp(12);
        item.setPadding(dp(24), pad, dp(24), pad);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        item.setTextColor(Color.BLACK);
        item.setText(text);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                Bundle extras = new Bundle();
                extras.putInt("EXTRA_PUBLISH_TYPE", publishType);
                start(screen(PUBLISH_ACTIVITY).putExtras(extras));
            }
        });
        return item;
    }

    private AlertDialog.Builder builder(String title, String message) {
        return new AlertDialog.Builder(activity != null ? activity : context)
                .setTitle(title)
                .setMessage(message);
    }

    private void show(AlertDialog.Builder builder) {
        if (activity != null && activity.isFinishing()) {
            return;
        }
        builder.create().show();
    }

    private DialogInterface.OnClickListener finishActivity() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (activity != null) {
                    activity.finish();
                }
            }
        };
    }

    private Intent screen(String className) {
        return new Intent().setClassName(context.getPackageName(), className);
    }

    private void start(Intent intent) {
        Context starter = activity != null ? activity : context;
        if (!(starter instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            starter.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showCenter("无法打开");
        }
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
