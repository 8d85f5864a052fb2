/*
 * Runs the app from its launcher screen and saves what each screen draws as a PNG. The splash
 * fetches a served config whose version is online, and after 6.5 s of idle time the intent it
 * started opens the menu, which is captured the same way.
 */
package com.elrizo.siilawy;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (README): launches the launcher activity, lets the splash run its 6.5 s into the menu
 * and writes a PNG of each screen it reaches under target/. Not a test: surefire runs it only when
 * named with -Dtest=Start.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start extends AppTestCase {
    @Test
    public void start() throws Exception {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class);
        splash.get().JsonURL = serve("[{\"version\": \"online\", \"update_url\": \"\"}]");
        screen(splash.setup().get(), "1-splash");
        idleFor(6500);
        screen(start(menuActivity.class, nextStarted()), "2-menu");
    }

    /**
     * Idles 1 s so pending layout and drawing finish. NATIVE graphics mode draws real pixels; at
     * w360dp-h640dp and xhdpi (2 px per dp) the bitmap is up to 720 by 1280. The target folder
     * must exist or FileOutputStream throws, and PNG is lossless, so the quality of 100 has no
     * effect.
     */
    static void screen(Activity activity, String name) throws Exception {
        idleFor(1000);
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + name + ": " + activity.getClass().getName() + " -> target/" + name + ".png");
    }
}
