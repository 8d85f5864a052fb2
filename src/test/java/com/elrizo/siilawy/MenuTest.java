/*
 * Checks menuActivity through its buttons and dialogs, with the stored version deciding whether
 * the update dialog appears. Each test starts a menu with menu(version), clicks a view, then reads
 * the started intent, the latest toast or the latest dialog. The offline cases set the shadow
 * network info to null and, where needed, put it back.
 */
package com.elrizo.siilawy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.elrizo.siilawy.mywork.repo.FavSongRepo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The menu's buttons, its update check and its Back. */
public class MenuTest extends AppTestCase {
    /**
     * Text of the toast the menu shows when there is no network, matched word for word.
     */
    static final String OFFLINE = "عليك تفعيل خدمة الانترنت للمواصلة";
    /**
     * The app's store page, which the rate button and the exit dialog's home button open.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.elrizo.siilawy";

    String startedClass() {
        // Takes the next started intent, so each call checks the next start.
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void startButtonOpensPlayer() {
        click(menu("online"), R.id.btn_start);
        assertEquals(playerActivity.class.getName(), startedClass());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void favouritesButtonOpensFavouritesOrPlayerWhenEmpty() throws Exception {
        click(menu("online"), R.id.btn_favorite);
        // With no favourites stored, the favourites button opens the full list instead and says so
        // in a toast.
        assertEquals(playerActivity.class.getName(), startedClass());
        assertEquals("قائمتك المفضلة فارغة .. توجيه لقائمة الأغاني", ShadowToast.getTextOfLatestToast());

        storeFavourites(song(1));
        menuActivity menu = menu("online");
        // The menu's favList follows the database; the wait keeps the click from seeing a list
        // that is still loading.
        waitFor(() -> !menu.favList.isEmpty());
        click(menu, R.id.btn_favorite);
        assertEquals(FavoriteActivity.class.getName(), startedClass());

        // Clearing the table must send the menu back to the fallback, so favList follows deletions
        // too.
        new FavSongRepo(app).deleteAllFav();
        waitFor(menu.favList::isEmpty);
        click(menu, R.id.btn_favorite);
        assertEquals(playerActivity.class.getName(), startedClass());
    }

    @Test
    public void rateButtonAlternatesReviewFlowAndStorePage() throws Exception {
        menuActivity menu = menu("online");
        // The failure toast of the in-app review flow appears soon after the menu starts, which
        // shows that its request has finished before the rate button is clicked.
        waitFor(() -> "In App ReviewFlow failed to start".equals(ShadowToast.getTextOfLatestToast()));
        // The first click tries the in-app rating and starts nothing; the second opens the store
        // page, so the button alternates between the two.
        click(menu, R.id.btn_share);
        assertEquals("In App Rating failed", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        click(menu, R.id.btn_share);
        assertEquals(STORE, nextStarted().getDataString());

    }

    @Test
    public void offlineRateStillAdvancesTheCounter() {
        menuActivity menu = menu("online");
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        offline();
        // Offline, the click only shows the toast, yet the next click once back online still opens
        // the store page, so the offline click used up the in-app turn.
        click(menu, R.id.btn_share);
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(online);
        click(menu, R.id.btn_share);
        assertEquals(STORE, nextStarted().getDataString());
    }

    @Test
    public void moreAppsShowsTheirPageOrSaysOffline() {
        menuActivity menu = menu("online");
        click(menu, R.id.btn_more);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The other-apps dialog loads the moreapp URL into its WebView; offline, the same button
        // only shows the toast.
        assertEquals("مكتبة تطبيقاتنا", ((TextView) dialog.findViewById(R.id.txt_rate)).getText().toString());
        assertEquals(app.getString(R.string.moreapp), shadowOf((WebView) dialog.findViewById(R.id.wv_content)).getLastLoadedUrl());

        offline();
        click(menu, R.id.btn_more);
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyShowsThePolicyAndCancelCloses() {
        menuActivity menu = menu("online");
        ArrayList<View> found = new ArrayList<>();
        // The privacy entry is found by its text rather than by an id.
        menu.getWindow().getDecorView().findViewsWithText(found, app.getString(R.string.privacy), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("file:///android_asset/privacy_policy.html",
                shadowOf((WebView) dialog.findViewById(R.id.wv_content)).getLastLoadedUrl());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void newVersionAsksToUpdate() {
        // "1.8" is taken as a newer version, so the update dialog shows and cannot be cancelled.
        menuActivity menu = menu("1.8");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // Update opens the stored update URL and finishes the menu; the exit button finishes it
        // without opening anything.
        dialog.findViewById(R.id.btn_update).performClick();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://apps.example/update", intent.getDataString());
        assertTrue(menu.isFinishing());

        menuActivity other = menu("1.8");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exitupdate).performClick();
        assertNull(nextStarted());
        assertTrue(other.isFinishing());
    }

    @Test
    public void sameVersionOrOfflineAsksNothing() {
        // No stored version, the "online" value and an offline start each give no dialog.
        start(menuActivity.class, null);
        assertNull(ShadowDialog.getLatestDialog());
        menu("online");
        assertNull(ShadowDialog.getLatestDialog());
        offline();
        menu("1.8");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backShowsExitDialog() {
        menuActivity menu = menu("online");
        menu.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // In the menu's exit dialog, minimise shares the app through a chooser and home opens the
        // store page; neither finishes the menu, and only exit does.
        dialog.findViewById(R.id.btn_minimise).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.elrizo.siilawy"));
        dialog.findViewById(R.id.btn_home).performClick();
        assertEquals(STORE, nextStarted().getDataString());
        assertFalse(menu.isFinishing());
        dialog.findViewById(R.id.btn_exit).performClick();
        assertTrue(menu.isFinishing());
    }
}
