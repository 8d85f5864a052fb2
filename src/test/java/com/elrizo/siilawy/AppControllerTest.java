/*
 * Checks the Application end to end: the singleton and the notification channel exist after start,
 * a request sent through addToRequestQueue reaches a local server and its answer comes back, and
 * bringing an activity to the foreground with no ad loaded starts a load.
 */
package com.elrizo.siilawy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.android.volley.toolbox.StringRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

/** The Application's request queue, its foreground step and the notification channel. */
public class AppControllerTest extends AppTestCase {
    @Test
    public void requestQueueChannelAndForegroundStep() throws Exception {
        AppController controller = AppController.getInstance();
        assertSame(app, controller);
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("exampleServiceChannel"));

        AtomicReference<String> answer = new AtomicReference<>();
        controller.addToRequestQueue(new StringRequest(serve("pong"), answer::set, error -> answer.set("error")));
        waitFor(() -> answer.get() != null);
        assertEquals("pong", answer.get());

        // isLoadingAd is private, so it is read by reflection; it must be false before any
        // foreground step.
        Field loading = AppController.class.getDeclaredField("isLoadingAd");
        loading.setAccessible(true);
        assertFalse(loading.getBoolean(controller));
        // Sets up the process lifecycle provider so ProcessLifecycleOwner can send ON_START when
        // the activity starts; without it the foreground step never runs.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.elrizo.siilawy.lifecycle-process");
        start(menuActivity.class, null);
        // No ad was loaded, so showAdIfAvailable called loadAd, which left the flag set while the
        // load is pending.
        assertTrue(loading.getBoolean(controller));
    }

}
