/*
 * Handles push broadcasts by action. The extras of every intent are logged, custom messages go to
 * handleCustomMessage, opened notifications go to openNotification, and the other actions are only
 * logged. Both handlers parse the extra JSON and start an activity chosen by its message type,
 * adding FLAG_ACTIVITY_NEW_TASK because they start from a receiver context rather than an
 * activity. openNotification first restores the user singleton from the database when its token is
 * empty, so pages opened after the process was killed have login data.
 */
package com.melrelor.android.wl.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.db.DBUser;
import com.melrelor.android.wl.ui.drawings.DrawingsActivity;
import com.melrelor.android.wl.ui.minelimit.MineLimitActivity;
import com.melrelor.android.wl.ui.minelimit.mybill.MyBillActivity;
import com.melrelor.android.wl.ui.pay.PayActivity;
import com.melrelor.android.wl.ui.sonaccount.LoginExceptionActivity;
import com.melrelor.android.wl.ui.waybill.WaybillDetailActivity;
import com.melrelor.android.wl.ui.webview.WebViewActivity;
import com.melrelor.android.wl.util.LogUtil;

import io.realm.Realm;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极光推送消息接收
 */

public class PushReceiver extends BroadcastReceiver {
    /**
     * Assigned only when the whole extra string parses, before the nested lookups;
     * openNotification's catch block uses it to tell a failed parse from a missing "data" object.
     * A value left by an earlier call on the same instance stays until the next successful parse.
     */
    private JSONObject json;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Extras are logged before the action is checked, so every broadcast, handled or not,
        // appears in the log.
        Log.d("PushReceiver", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

        String action = intent.getAction();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(action)) {
            //接收到推送下来的Registration Id
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d("PushReceiver", "[MyReceiver] 接收Registration Id : " + regId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
            //自定义消息
            Log.d("PushReceiver", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            handleCustomMessage(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
            //通知消息接收
            Log.d("PushReceiver", "[MyReceiver] 接收到推送下来的通知");
            // Read with getInt, as bundleToString also does; a missing key gives 0.
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d("PushReceiver", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            Log.d("PushReceiver", "[MyReceiver] 用户点击打开了通知");
            //打开自定义的Activity
            openNotification(context, bundle);
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(action)) {
            Log.d("PushReceiver", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(action)) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w("PushReceiver", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d("PushReceiver", "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String bundleToString(Bundle bundle) {
        // Builds one line per key, reading the notification id as an int, the connection flag as a
        // boolean and every other key as a string; the extra JSON is expanded into one line per
        // inner key, so {"a":1,"b":"x"} gives two lines, [a - 1] and [b - x].
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty extra string is skipped with only a log line, so that key adds nothing
                // to the result.
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Log.i("PushReceiver", "This Message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed extra is logged and dropped, and the loop goes on with the
                    // remaining keys.
                    Log.e("PushReceiver", "Get Message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * 点击通知：用户信息为空时先从数据库恢复，再按消息类型打开对应页面
     *
     * @param context
     * @param bundle
     */

    public void openNotification(Context context, Bundle bundle) {

        //进程被杀死后再从通知打开时，User的数据为空
        if (TextUtils.isEmpty(User.getInstance().getToken())) {
            // This runs only when the in-memory token is empty; the first stored user record is
            // copied in, and if there is none the singleton stays empty.
            Realm realm = Realm.getDefaultInstance();
            DBUser dbUser = realm.where(DBUser.class).findFirst();
            if (dbUser != null) {
                User.getInstance().copyDataFromDB(dbUser);
            }
            realm.close();
        }

        //放到不同的activity中打开
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        String myValue = bundle.getString(JPushInterface.EXTRA_EXTRA);
        try {
            // The expected shape is an object with a "data" object that holds "Params" and an
            // integer "MesseageType"; any missing key throws and falls through to the catch block
            // below.
            json = new JSONObject(myValue);
            JSONObject dataJson = json.getJSONObject("data");
            JSONObject params = dataJson.getJSONObject("Params");
            int type = dataJson.getInt("MesseageType");
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Types 1 and 3 open the waybill detail, 2 the limit page, 4 and 5 the pay page with
            // ROUTER_PAGE 0 or 1, 6 and 7 the bill list, and 8 and 9 the drawings page with
            // ROUTER_PAGE 0 or 2; any other type starts nothing.
            switch (type) {
                case 1://运单回复
                    // For example, data {"MesseageType":1,"Params":{"WayBillCode":"W1"}} puts W1
                    // into EXTRA_WAYBILL; a missing code throws before any activity starts.
                    intent.putExtra("EXTRA_WAYBILL", params.getString("WayBillCode"));
                    intent.setClass(context, WaybillDetailActivity.class);
                    context.startActivity(intent);
                    break;
                case 2://限流回复
                    intent.setClass(context, MineLimitActivity.class);
                    context.startActivity(intent);
                    break;
                case 3://运单点击
                    intent.putExtra("EXTRA_WAYBILL", params.getString("WayBillCode"));
                    intent.setClass(context, WaybillDetailActivity.class);
                    context.startActivity(intent);
                    break;

                case 4://充值回复
                    intent.putExtra("ROUTER_PAGE", 0);
                    intent.setClass(context, PayActivity.class);
                    context.startActivity(intent);
                    break;

                case 5://开票回复
                    intent.putExtra("ROUTER_PAGE", 1);
                    intent.setClass(context, PayActivity.class);
                    context.startActivity(intent);
                    break;

                case 6://账单点击
                    intent.setClass(context, MyBillActivity.class);
                    context.startActivity(intent);
                    break;
                case 7://账单回复
                    intent.setClass(context, MyBillActivity.class);
                    context.startActivity(intent);
                    break;
                case 8://提现回复
                    intent.putExtra("ROUTER_PAGE", 0);
                    intent.setClass(context, DrawingsActivity.class);
                    context.startActivity(intent);
                    break;
                case 9://冲抵回复
                    intent.putExtra("ROUTER_PAGE", 2);
                    intent.setClass(context, DrawingsActivity.class);
                    context.startActivity(intent);
                    break;
            }
        } catch (JSONException e) {
            // A null field means the extra string did not parse at all, so there is nothing to
            // retry and only the error is logged.
            if (json == null) {
                LogUtil.error("PushReceiver", e.getMessage());
                return;
            }
            try {
                //没有 data 字段的消息，按广告推送打开对应的页面
                int type = json.getInt("MesseageType");
                String posterURL = json.getString("PosterURL");
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                switch (type) {
                    case 10:
                        intent.putExtra("webview_type", WebViewActivity.TYPE_POSTER);
                        intent.putExtra("POSTERURL", posterURL);
                        intent.setClass(context, WebViewActivity.class);
                        context.startActivity(intent);
                        break;
                    default:
                        break;
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            // The first parse error is logged whether or not the fallback opened a page.
            LogUtil.error("PushReceiver", e.getMessage());
        }
    }

    /**
     * 处理透传的自定义消息，登录异常时打开 LoginExceptionActivity
     *
     * @param context
     * @param bundle
     */
    private void handleCustomMessage(Context context, Bundle bundle) {
        //放到不同的activity中打开
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        String myValue = bundle.getString(JPushInterface.EXTRA_EXTRA);
        try {
            // Uses the same data/Params/MesseageType layout as openNotification, so a message
            // without "Params" throws and is only logged, even for the login-error types.
            json = new JSONObject(myValue);
            JSONObject dataJson = json.getJSONObject("data");
            JSONObject params = dataJson.getJSONObject("Params");
            int type = dataJson.getInt("MesseageType");
            Intent intent = new Intent();

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            switch (type) {
                //登录异常
                case 10:
                    // Types 10 and 11 open the login-error page only when a refresh token is
                    // present, passing the Subtitle text and the type; an empty but non-null token
                    // still passes this check, and other types start nothing.
                    if (User.getInstance().getRefreshToken()!=null ) {
                        String content = dataJson.getString("Subtitle");
                        intent.putExtra("errorInfo", content);
                        intent.putExtra("type", type);
                        intent.setClass(context, LoginExceptionActivity.class);
                        context.startActivity(intent);
                    }
                    break;
                case 11:
                    if (User.getInstance().getRefreshToken()!=null ) {
                        String content = dataJson.getString("Subtitle");
                        intent.putExtra("errorInfo", content);
                        intent.putExtra("type", type);
                        intent.setClass(context, LoginExceptionActivity.class);
                        context.startActivity(intent);
                    }
                    break;
            }
        } catch (JSONException e) {
            // Any missing key or parse error ends handling with a log entry, and no activity is
            // started.
            LogUtil.error("PushReceiver", e.getMessage());
        }
    }
}
