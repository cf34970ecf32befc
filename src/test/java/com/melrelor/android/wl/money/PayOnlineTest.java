/*
 * Starts three pay screens with bare intents that carry no extras, and checks that each shows its
 * header and that each of its back, cancel or go-home controls finishes it. The one-argument open
 * builds that intent and passes it to the inherited two-argument open. The other-pay test signs in
 * and opens PayActivity first, then clears the application's queue of started activities so that
 * the HomeActivity start is the next one Screens.nextStarted reads.
 */
package com.melrelor.android.wl.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.melrelor.android.wl.JobTest;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.ui.behalf_pay.BehalfPayGoodsActivity;
import com.melrelor.android.wl.ui.home.HomeActivity;
import com.melrelor.android.wl.ui.otherpay.OtherPayActivity;
import com.melrelor.android.wl.ui.pay.PayActivity;
import com.melrelor.android.wl.ui.payment.PayMentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


/** The pay screens, started as nothing in the tree starts them (no extras read). */
public class PayOnlineTest extends JobTest {

    /**
     * Every screen here gets an intent with only its component set, so the screen runs with no
     * extras at all.
     */
    private <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * If the screen has no tv_title view, findViewById gives null and the call on it throws
     * NullPointerException.
     */
    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void payMentScreenShowsItsHeaderAndClosesFromTheBackRow() {
        PayMentActivity screen = open(PayMentActivity.class);
        // Only the header's visibility is checked, not its text.
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.tv_title).getVisibility());

        screen.findViewById(R.id.ll_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void behalfPayGoodsScreenShowsItsTitleAndClosesFromTheBackIcon() {
        BehalfPayGoodsActivity screen = open(BehalfPayGoodsActivity.class);
        assertEquals("垫付货款", title(screen));

        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void otherPayScreenGoesHomeFromThePayScreenBelowItOrCloses() throws Exception {
        signIn("13800000045", "pass45");
        open(PayActivity.class);
        // Anything started while PayActivity opened would otherwise be the first intent
        // nextStarted reads, and the HomeActivity check would fail.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        OtherPayActivity screen = open(OtherPayActivity.class);
        assertEquals("他人代付", title(screen));

        screen.findViewById(R.id.btn_go_home).performClick();
        // nextStarted takes the next started intent off the queue and asserts that its component
        // class is HomeActivity.
        Screens.nextStarted(HomeActivity.class);
        assertTrue(screen.isFinishing());

        // A fresh instance is opened for each control, since the previous one is already
        // finishing.
        OtherPayActivity again = open(OtherPayActivity.class);
        again.findViewById(R.id.btn_cancel).performClick();
        assertTrue(again.isFinishing());

        OtherPayActivity back = open(OtherPayActivity.class);
        back.findViewById(R.id.iv_back).performClick();
        assertTrue(back.isFinishing());
    }
}
