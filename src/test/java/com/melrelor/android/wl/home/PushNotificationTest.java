/*
 * Sends JPush broadcasts through the application to the receiver declared in the manifest and
 * checks which screen each one starts. The JSON in the extra carries a message type and its
 * parameters: type 1 opens the waybill detail with the waybill code as an extra, type 2 opens the
 * limit screen, and type 10, sent as a received message rather than an opened notification, opens
 * the login-exception screen. Each test signs in and empties the record of started activities
 * first, so the next start read belongs to the push.
 */
package com.melrelor.android.wl.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.melrelor.android.wl.JobTest;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.ui.login.LoginActivity;
import com.melrelor.android.wl.ui.minelimit.MineLimitActivity;
import com.melrelor.android.wl.ui.sonaccount.LoginExceptionActivity;
import com.melrelor.android.wl.ui.waybill.WaybillDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A push delivered to the manifest's receiver opens the screen its type names. */
public class PushNotificationTest extends JobTest {

    /**
     * Shared by the tests and both helpers, so broadcasts and the record of started activities go
     * through the same application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void openedNotificationOpensTheScreenOfItsType() throws Exception {
        signIn("13800000102", "secret1");
        drainStarted();

        push(JPushInterface.ACTION_NOTIFICATION_OPENED,
                "{\"data\":{\"MesseageType\":1,\"Params\":{\"WayBillCode\":\"WB1001\"}}}");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WaybillDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("WB1001", opened.getStringExtra("EXTRA_WAYBILL"));

        push(JPushInterface.ACTION_NOTIFICATION_OPENED,
                "{\"data\":{\"MesseageType\":2,\"Params\":{}}}");
        assertEquals(MineLimitActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forcedLogoutNoticeOpensLoginException() throws Exception {
        signIn("13800000103", "secret1");
        drainStarted();

        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"data\":{\"MesseageType\":10,"
                + "\"Params\":{},\"Subtitle\":\"您已被设为子账号请重新登录\"}}");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginExceptionActivity.class.getName(), opened.getComponent().getClassName());

        LoginExceptionActivity screen =
                Robolectric.buildActivity(LoginExceptionActivity.class, opened).setup().get();
        // The text shown is the push's subtitle without its last four characters.
        assertEquals("您已被设为子账号请", ((TextView) screen.findViewById(R.id.tv_error_info))
                .getText().toString());
        // The button on the exception screen leads back to the login screen.
        screen.findViewById(R.id.btn_again_login).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Robolectric delivers the broadcast through the main looper, so idling it runs the receiver
     * before the caller reads the started activity.
     */
    private void push(String action, String extra) {
        Intent intent = new Intent(action);
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void drainStarted() {
        // Reads and discards each recorded start until the record is empty.
        while (shadowOf(app).getNextStartedActivity() != null) { }
    }
}
