package com.melrelor.android.wl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.melrelor.android.wl.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The README's start command (mvn -q -Pstart test): runs the program under Robolectric as its
 * host, against the server stand-in on this machine. Robolectric creates the manifest's
 * application; this opens the launcher activity as Android does, then follows each screen the
 * program opens by itself, printing its name and saving a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    private static final int MAX_SCREENS = 10;

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        System.out.println("server stand-in at " + server.url());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int i = 1; intent != null && i <= MAX_SCREENS; i++) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(screen, intent).setup();
            // Let the screen's own delayed work run, such as a splash hand-over.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            File png = new File(dir, i + "-" + screen.getSimpleName() + ".png");
            save(controller.get().getWindow().getDecorView(), png);
            System.out.println("screen " + i + ": " + screen.getName() + " -> " + png);
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void save(View root, File png) throws IOException {
        int width = 720;
        int height = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
