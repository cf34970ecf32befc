/*
 * Drives the home shell through Robolectric as Android would run it: a signed-in launch goes from
 * the launcher intent through the splash screen to the home screen, whose bottom tabs each show
 * one fragment by tag and hide the rest. The other tests build the home screen directly, then
 * check that the account icon started while signed out, the pay entry of the more menu, and an
 * empty bottom-banner event each give the expected result. Each test stores its controller in the
 * shared field so the teardown can close the screen, whatever the test did.
 */
package com.melrelor.android.wl.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.PopupWindow;

import com.melrelor.android.wl.JobTest;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.response.BannerResponse;
import com.melrelor.android.wl.ui.home.HomeActivity;
import com.melrelor.android.wl.ui.login.LoginActivity;
import com.melrelor.android.wl.ui.pay.PayActivity;
import com.melrelor.android.wl.ui.splash.SplashActivityV2;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** K: the program starts as Android starts it and reaches the home shell with its tabs. */
public class HomeShellTest extends JobTest {

    /**
     * Null until a test builds the home screen, so the teardown skips a test that never got that
     * far.
     */
    private ActivityController<HomeActivity> home;

    @After
    public void closeHome() {
        // The home screen listens on the process-wide event bus: it must not outlive the test.
        if (home != null) {
            // Runs the screen through the usual end of its life in lifecycle order, so whatever it
            // set up on creation and start is undone before the next test.
            home.pause().stop().destroy();
        }
    }

    @Test
    public void launcherReachesHomeShellAndEachTabShowsItsFragment() throws Exception {
        signIn("13800000101", "secret1");
        Application app = RuntimeEnvironment.getApplication();
        // Empties Robolectric's record of started activities, so the read after the splash sees
        // only what the splash started.
        while (shadowOf(app).getNextStartedActivity() != null) { }

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivityV2.class, launch).setup();
        // Advances the main looper's clock by 600 ms and runs every task due by then; the splash's
        // start of the home screen must fall inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), launched.getComponent().getClassName());

        // The home screen is built from the very intent the splash sent, extras included.
        home = Robolectric.buildActivity(HomeActivity.class, launched);
        HomeActivity activity = this.home.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity, "home"));
        // Signed in: the home shell stays, no login screen is opened over it.
        Intent next = shadowOf(app).getNextStartedActivity();
        // Passes either when nothing was started or when the started screen is not the login
        // screen.
        assertTrue(next == null || !next.getComponent().getClassName().endsWith("LoginActivity"));

        // Pairs with the tags below by index: clicking tabs[i] must show the fragment tagged
        // tags[i]. The last entry goes back to the first tab, so the loop also checks that
        // returning to a fragment made earlier shows it again.
        int[] tabs = {R.id.rl_order, R.id.rl_service, R.id.rl_mine, R.id.rl_discover, R.id.rl_home};
        String[] tags = {"waybill", "service", "mine", "tab_discover_normal", "home"};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(tags[i], shown(activity, tags[i]));
            // Every fragment other than the current tab's must be either not created yet (null) or
            // hidden.
            for (String other : tags) {
                if (!other.equals(tags[i])) {
                    Fragment f = activity.getSupportFragmentManager().findFragmentByTag(other);
                    assertTrue(other, f == null || f.isHidden());
                }
            }
        }
    }

    @Test
    public void signedOutTheAccountIconOpensOnlyTheLoginScreen() {
        Application app = RuntimeEnvironment.getApplication();
        home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class));
        HomeActivity activity = home.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops the starts made during setup, so the list below holds only what the click starts.
        while (shadowOf(app).getNextStartedActivity() != null) { }

        activity.findViewById(R.id.iv_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> started = new ArrayList<>();
        // Collects every start in order; comparing with a one-element list fails on zero starts,
        // on two, or on a different screen.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        assertEquals(Collections.singletonList(LoginActivity.class.getName()), started);
    }

    @Test
    public void thePayEntryOfTheMoreMenuOpensThePayScreen() throws Exception {
        signIn("13800000104", "secret1");
        Application app = RuntimeEnvironment.getApplication();
        home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class));
        HomeActivity activity = home.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) { }

        activity.findViewById(R.id.iv_more).performClick();
        // The popup the more icon opened; its content view holds the menu's entries.
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.btn_pay).performClick();
        assertEquals(PayActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Choosing an entry must also close the menu.
        assertFalse(menu.isShowing());
    }

    @Test
    public void anEmptyBottomBannerListLeavesTheBannerEmpty() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class));
        HomeActivity activity = home.setup().get();
        ViewPager banner = find(activity.findViewById(R.id.fly_two_banner), ViewPager.class);
        // Waits until the pager has a one-page adapter, so a later count of zero can only come
        // from the posted event.
        await(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 1);

        // What HomePresenter posts when the server has no type-2 banner.
        EventBus.getDefault().post(new TaggedValue<>(Constants.HOME_BOTTOMBANNER_SUCCESS,
                new ArrayList<BannerResponse.ResponseBean>()));
        // Runs whatever the post queued on the main looper before the page count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, banner.getAdapter().getCount());
    }

    /**
     * True only for a fragment that exists, is added, is not hidden and has built its view; a
     * fragment that is merely added fails.
     */
    private static boolean shown(HomeActivity activity, String tag) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return f != null && f.isAdded() && !f.isHidden() && f.getView() != null;
    }
}
