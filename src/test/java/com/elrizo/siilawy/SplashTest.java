/*
 * Launches SplashScreen against a config served by the test, or offline, and checks the session
 * counter, the stored config and the single delayed hand-off to the menu. The config address is
 * set before setup so the fetch made while the activity starts goes to the served text.
 */
package com.elrizo.siilawy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The launcher activity counts the session, fetches the config and opens the menu after 6.5 s. */
public class SplashTest extends AppTestCase {
    SplashScreen launch(String url) {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class);
        if (url != null) controller.get().JsonURL = url;
        return controller.setup().get();
    }

    /**
     * Mode 0 is MODE_PRIVATE; the suffix PF names the config file and PFR the session counter's.
     */
    SharedPreferences prefs(String suffix) {
        return app.getSharedPreferences(app.getPackageName() + suffix, 0);
    }

    @Test
    public void launchStoresConfigAndOpensMenu() throws Exception {
        String url = serve("[{\"version\": \"1.8\", \"update_url\": \"https://apps.example/update\"}]");
        SplashScreen splash = launch(url);
        // One launch leaves the counter at 2 and the next at 3, one step per launch.
        assertEquals(2, prefs("PFR").getInt("session", 0));
        waitFor(() -> splash.version != null);
        // Back is ignored during the wait: the splash does not finish and starts nothing.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertNull(nextStarted());

        // At 6.5 s the menu opens, the first element's version and update_url are saved, and the
        // splash finishes.
        idleFor(6500);
        assertEquals(menuActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("1.8", prefs("PF").getString("version", null));
        assertEquals("https://apps.example/update", prefs("PF").getString("update_url", null));
        assertEquals(true, splash.isFinishing());

        launch(url);
        assertEquals(3, prefs("PFR").getInt("session", 0));
    }

    @Test
    public void rotationDuringTheSplashOpensTheMenuOnceAndCountsOneSession() {
        offline();
        // Recreating mid-wait must still give one menu start and a single session step.
        Robolectric.buildActivity(SplashScreen.class).setup().recreate();
        idleFor(6500);
        assertEquals(menuActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
        assertEquals(2, prefs("PFR").getInt("session", 0));
    }

    @Test
    public void offlineMakesNoRequestAndStoresOnline() throws Exception {
        String url = serve("[]");
        offline();
        launch(url);
        idleFor(6500);
        assertEquals(menuActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Offline, the server gets no request and version is stored as online.
        assertEquals(0, hits.get());
        assertEquals("online", prefs("PF").getString("version", null));
    }
}
