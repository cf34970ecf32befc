package com.melrelor.android.wl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;

import com.melrelor.android.wl.model.MessageModel;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.presenter.LoginPresenter;
import com.melrelor.android.wl.server.StubServer;
import com.melrelor.android.wl.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

/**
 * Base of the job tests: the program's own application (from the manifest) runs against the
 * server stand-in, started on this machine for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    /** A device id as the login screen passes it: at least 15 characters. */
    protected static final String DEVICE_ID = "860000000000001";

    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start();
        // The signed-in user is a process-wide singleton: each test starts signed out.
        User.getInstance().clear();
    }

    /**
     * Robolectric gives each test new app directories, while the support FileProvider keeps the
     * roots it read first in a static cache: forget them, so the provider names this test's files.
     */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Screens opened by the test; each is destroyed after it. */
    protected final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens a screen as the program does; it is destroyed after the test. */
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    @After
    public void stopServer() {
        // Screens listen on the process-wide event bus and the activity stack: none may outlive
        // its test.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds: requests run on RxJava's io threads and hand
     * their answers to the main thread.
     */
    protected static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs an existing account in through the app's password login, on the login screen. */
    protected void signIn(String phone, String password) throws Exception {
        server.store().createUser(phone, password);
        Robolectric.buildActivity(LoginActivity.class).setup();
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(new MessageModel());
        presenter.loginWithPassword(phone, password, DEVICE_ID);
        await(() -> User.getInstance().getToken() != null);
    }

    /**
     * Clicks the control and acts as the device's camera: it answers the capture intent and
     * writes a picture to the output uri that the screen hands it. Returns the capture intent.
     */
    protected static Intent takePicture(Activity screen, View control) throws Exception {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        control.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return capture;
    }

    /** The first view of this type under root (depth first), or null. */
    protected static <T extends View> T find(View root, Class<T> type) {
        return type.cast(first(root, type::isInstance));
    }

    /** The first view under root (depth first) that is wanted, or null. */
    protected static View first(View root, Predicate<View> wanted) {
        if (wanted.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = first(((ViewGroup) root).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
