/*
 * Builds MainActivity under Robolectric with native graphics, so views really lay out and draw,
 * then paints its decor view into a bitmap and writes it as a PNG. Focus and a looper idle come
 * before the draw, so the picture shows the screen after any focus-driven work has run.
 */
package com.solnotra.news2chartbrazil;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host: Robolectric creates MainActivity as Android does, gives its window
 * focus, and the screen is saved to target/screen.png. Run it with mvn -B -ntp test -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.windowFocusChanged(true);
        // Runs the tasks posted to the main looper by setup and by the focus change; without this,
        // the picture could miss work still queued.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = controller.get().getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
