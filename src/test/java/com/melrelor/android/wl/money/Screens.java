package com.melrelor.android.wl.money;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.server.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Reading and touching the screens of this area's tests. */
final class Screens {

    private Screens() {
    }

    /**
     * Binds a bank card (中国工商银行, number ending 0018) for the signed-in user through the bank card
     * endpoints, and notes it on the user as the login answer would.
     */
    static void bindBankCard(StubServer server, String phone) {
        RetrofitHelper http = new RetrofitHelper();
        http.addBankcard("张三", "6222020000000000018", phone, "110101199001011237").toBlocking().first();
        http.sendSMS(phone, 6).toBlocking().first();
        http.checkAddBankcardSmsCode(server.lastSmsCode(phone)).toBlocking().first();
        User.getInstance().setBankCard(1);
    }

    /** The signed-in user ({@code fromPhone}) sends a waybill with 1000 of goods money to {@code toPhone}. */
    static String sendWaybill(String fromPhone, String toPhone, int payType) {
        RetrofitHelper http = new RetrofitHelper();
        int from = Integer.parseInt(http.addAddress(0, "发货人", fromPhone, "1号", "天河路", "440000", "广东省",
                "440100", "广州市", "", "", false, true, "", "", "", "").toBlocking().first().getResponse());
        int to = Integer.parseInt(http.addAddress(0, "收货人", toPhone, "2号", "南京路", "440000", "广东省",
                "440300", "深圳市", "", "", false, false, "", "", "", "").toBlocking().first().getResponse());
        return http.onlineOrder(from, to, "服装", 1, "1000", payType, "", "C1").toBlocking().first().getResponse();
    }

    /** The activity the program started last, checked to be {@code expected}. */
    static Intent nextStarted(Class<?> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** All texts of the shown views under root, after a frame has passed. */
    static String text(View root) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof RecyclerView) {
            layOut((RecyclerView) v);
        }
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    /** The rebuilt layouts give lists no room of their own: lay the rows out on a page. */
    private static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
    }

    /** The first view of this type under v (depth first), or null. */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v) && v.getVisibility() == View.VISIBLE) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T hit = find(g.getChildAt(i), type);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The edit fields under v, in layout order. */
    static List<EditText> fields(View v) {
        List<EditText> out = new ArrayList<EditText>();
        addFields(v, out);
        return out;
    }

    private static void addFields(View v, List<EditText> out) {
        if (v instanceof EditText) {
            out.add((EditText) v);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                addFields(g.getChildAt(i), out);
            }
        }
    }

    /** Taps a row of a list (or the view with this id inside it) as a finger would. */
    static void tapRow(RecyclerView rv, int row, int childId) {
        layOut(rv);
        View target = rv.getChildAt(row);
        if (childId != 0) {
            target = target.findViewById(childId);
        }
        Rect r = new Rect();
        target.getDrawingRect(r);
        rv.offsetDescendantRectToMyCoords(target, r);
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0);
        rv.dispatchTouchEvent(down);
        rv.dispatchTouchEvent(up);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
