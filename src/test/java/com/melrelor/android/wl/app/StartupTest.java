/*
 * Checks the program's start and how sign-in is kept, under Robolectric. The first test reads the
 * launcher intent, builds the splash with it and reads the started-service queue in order. It then
 * moves the main looper's clock forward to release the delayed home launch. The second test signs
 * in through JobTest, compares the User singleton with its Realm DBUser row, then clears the user
 * and checks that the row is gone.
 */
package com.melrelor.android.wl.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.melrelor.android.wl.JobTest;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.db.DBUser;
import com.melrelor.android.wl.service.DaemonService;
import com.melrelor.android.wl.service.PlayerMusicService;
import com.melrelor.android.wl.ui.home.HomeActivity;
import com.melrelor.android.wl.ui.splash.SplashActivityV2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import io.realm.Realm;

/** The program's start: application, launcher, splash hand-over, and the signed-in user's store. */
public class StartupTest extends JobTest {

    @Test
    public void launcherSplashStartsServicesAndHandsOnToHome() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SampleApplication);
        // Tinker's application loaded App by name and ran its start-up.
        assertNotNull(App.getInstance());
        assertNotNull(App.appHandler);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivityV2.class.getName(), launch.getComponent().getClassName());
        // setup() runs the splash through create, start and resume, which is where the two
        // services are started.
        SplashActivityV2 splash = Robolectric.buildActivity(SplashActivityV2.class, launch).setup().get();

        // The shadow queue gives started services in order, so DaemonService is checked before
        // PlayerMusicService.
        assertEquals(DaemonService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(PlayerMusicService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The home screen opens only after the splash's short delay.
        assertNull(shadowOf(app).getNextStartedActivity());
        // The null above shows the launch was still pending. Advancing the looper by 600 ms passes
        // the splash delay, so the posted launch runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The splash closes as it hands on: back on the home shell does not show it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void signInIsKeptInTheStoreAndClearedOnSignOut() throws Exception {
        signIn("13800000001", "secret1");
        User user = User.getInstance();
        assertNotNull(user.getToken());
        Realm realm = Realm.getDefaultInstance();
        // The row is looked up by UserId, so it must match the id the singleton holds.
        DBUser stored = realm.where(DBUser.class).equalTo("UserId", user.getUserId()).findFirst();
        assertNotNull(stored);
        assertEquals(user.getToken(), stored.getToken());

        // clear() empties the singleton's token and removes every DBUser row, as the count check
        // shows.
        user.clear();
        assertNull(user.getToken());
        assertEquals(0, realm.where(DBUser.class).findAll().size());
        // The Realm opened by getDefaultInstance is closed here by the test that opened it.
        realm.close();
    }
}
