/*
 * Sets up app-wide services when the process starts: the playback notification channel, the
 * activity callbacks that keep the latest started activity, and the process lifecycle observer
 * that runs the app-open ad step. Network code goes through addToRequestQueue, which tags each
 * request and hands it to the shared Volley queue, built on first use. The ad flow cycles between
 * loadAd and showAdIfAvailable. A shown ad is taken out of appOpenAd at once, and its dismissal or
 * failure asks for the next one, while isLoadingAd keeps two loads from overlapping.
 * onMoveToForeground passes currentActivity, the activity onActivityStarted recorded last, to the
 * ad step.
 */
package com.elrizo.siilawy;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The Application: one Volley request queue for the app, the app-open ad shown when the app comes
 * to the foreground (AppController_LifecycleAdapter carries ON_START to onMoveToForeground), and
 * the channel of the playback notification.
 */
public class AppController extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Set on every request added through addToRequestQueue, so this app's requests can be found on
     * the shared queue by tag, for example to cancel them together.
     */
    public static final String TAG = AppController.class.getSimpleName();
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Set in onCreate; getInstance returns null until the Application has been created.
     */
    private static AppController mInstance;
    private RequestQueue mRequestQueue;
    /**
     * Holds a loaded ad until it is shown; showAdIfAvailable clears it before showing, so one ad
     * is never shown twice.
     */
    private AppOpenAd appOpenAd;
    /**
     * True while a load is in flight; loadAd checks it together with appOpenAd, so at most one
     * load runs and none starts while an ad is waiting.
     */
    private boolean isLoadingAd = false;
    /**
     * The activity passed to onActivityStarted last; the stop and destroy callbacks leave it as it
     * is.
     */
    private Activity currentActivity;

    /** Told when the app-open ad step is over, whether or not an ad was shown. */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // Lets onActivityStarted keep currentActivity, which onMoveToForeground hands to the ad
        // step.
        registerActivityLifecycleCallbacks(this);
        // The process lifecycle sends ON_START when the app as a whole comes to the foreground,
        // not for each activity, so the ad step runs once per return to the app.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Notification channels exist only from API 26; on earlier versions no channel is created.
        if (Build.VERSION.SDK_INT >= 26) {
            // AppControllerTest looks the channel up by this id; low importance keeps its
            // notifications silent.
            NotificationChannel channel = new NotificationChannel("exampleServiceChannel",
                    getString(R.string.notif_name), NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        // Built on first use with the application context, so the queue does not hold on to
        // whichever activity first asks for it.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // The empty listener is enough here: the foreground step needs nothing after the ad, only
        // its show-or-load effect.
        showAdIfAvailable(currentActivity, () -> { });
    }

    /**
     * Shows the loaded app-open ad over the activity and tells the listener once it is closed or
     * fails to show. With none loaded, the listener is told at once and an ad is asked for.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        // Read into a local so the field can be cleared before the ad is shown.
        AppOpenAd ad = appOpenAd;
        if (ad == null) {
            listener.onShowAdComplete();
            // Nothing to show this time; the load fills appOpenAd for the next time the app comes
            // to the foreground.
            loadAd();
            return;
        }
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onShowAdComplete();
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                listener.onShowAdComplete();
                loadAd();
            }
        });
        ad.show(activity);
    }

    private void loadAd() {
        // Example: a foreground with no ad starts a load and sets isLoadingAd; a second foreground
        // before the load answers finds the flag set and returns here, so only one request is out
        // at a time.
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(this, AD_UNIT_ID, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only the flag is reset on failure, so the next showAdIfAvailable call
                        // that finds no ad tries loading again.
                        isLoadingAd = false;
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
