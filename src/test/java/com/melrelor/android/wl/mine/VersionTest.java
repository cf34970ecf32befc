/*
 * Drives the app's update flow through its screens. Each test signs in, builds the home or
 * settings screen, and waits for the dialog that has the update button. It then clicks that button
 * and checks that a view intent for the downloaded package was started. The inherited server and
 * the Robolectric application hold the state the tests share. The started-activity queue is
 * drained right before each click, so assertInstallerOpened only sees intents that come after the
 * click.
 */
package com.melrelor.android.wl.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.melrelor.android.wl.JobTest;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.ui.home.HomeActivity;
import com.melrelor.android.wl.ui.setting.SettingActivityV2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.Map;

/** The version check, the update dialog and the download handed to the installer. */
public class VersionTest extends JobTest {

    /**
     * MIME type Android gives installable packages; the installer intent is expected to carry it.
     */
    private static final String APK = "application/vnd.android.package-archive";

    /**
     * Robolectric's application for the current test; its shadow records granted permissions and
     * started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Screen under test, kept so closeScreen can end it; it stays null when a test builds none.
     */
    private ActivityController<?> screen;

    /**
     * Reads the private static cache field by reflection and empties it, so the next FileProvider
     * lookup builds its roots from this test's folders.
     */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // The support FileProvider keeps its roots per authority in a static cache, while each
        // test here gets new app folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void closeScreen() {
        // Walks the built screen through pause, stop and destroy before the next test; skipped
        // when no screen was built.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void homeStartOffersTheNewVersionAndInstallsTheDownload() throws Exception {
        signIn("13800000301", "secret1");
        // The download is written to external storage, so the write permission is granted before
        // the home screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen = Robolectric.buildActivity(HomeActivity.class).setup();
        // Polls until the latest dialog has the update button, so a dialog of another kind that
        // shows first is not taken for it.
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_update) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("新版本", ((TextView) update.findViewById(R.id.et_updateinfo)).getText().toString());
        // Not a forced update: it can be put off.
        assertEquals(View.VISIBLE, update.findViewById(R.id.btn_cancel).getVisibility());
        // The client reported its version on start.
        await(() -> !server.store().clientReports().isEmpty());
        assertEquals("1.0.0.1", server.store().clientReports().get(0).version);

        // Consumes every start queued so far, leaving the queue empty for the click.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        update.findViewById(R.id.btn_update).performClick();
        assertInstallerOpened();
    }

    @Test
    public void tooOldVersionGetsAForcedUpdateThatDownloads() throws Exception {
        // Raises the minimum to 2.1.0, the version in the expected package file name, so the
        // signed-in client counts as too old.
        server.store().setMinSupportedVersion("2.1.0");
        signIn("13800000303", "secret1");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen = Robolectric.buildActivity(HomeActivity.class).setup();
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_update) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        // Forced: no way to put it off.
        assertEquals(View.GONE, update.findViewById(R.id.btn_cancel).getVisibility());

        while (shadowOf(app).getNextStartedActivity() != null) { }
        update.findViewById(R.id.btn_update).performClick();
        assertInstallerOpened();
    }

    @Test
    public void settingsVersionCheckDownloadsTheUpdate() throws Exception {
        signIn("13800000302", "secret1");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected Wi-Fi network to the connectivity service before the settings screen
        // is built.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        screen = Robolectric.buildActivity(SettingActivityV2.class).setup();
        SettingActivityV2 settings = (SettingActivityV2) screen.get();
        // The settings screen shows the installed version with a leading V.
        assertEquals("V1.0.0", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());

        settings.findViewById(R.id.rl_version).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_update) != null);
        while (shadowOf(app).getNextStartedActivity() != null) { }
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_update).performClick();
        assertInstallerOpened();
    }

    /**
     * Polls until a view intent has been started, then checks that it has the package MIME type
     * and a URI ending in the 2.1.0 file name.
     */
    private void assertInstallerOpened() throws Exception {
        // One-element array so the lambda can keep the intent it finds.
        Intent[] install = {null};
        await(() -> {
            // Idling the main looper on each poll lets posted work, such as the download's
            // completion, run between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            // Other started activities are consumed and skipped; only a view action is taken as
            // the installer.
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                install[0] = next;
            }
            return install[0] != null;
        });
        assertEquals(APK, install[0].getType());
        assertTrue(install[0].getData().toString().endsWith("app-2.1.0.apk"));
    }
}
