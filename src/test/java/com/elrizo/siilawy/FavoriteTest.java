/*
 * Drives FavoriteActivity with favourites stored through the app's repository: playback order,
 * deletion by the row button and by swipe with undo, dropping entries whose audio is gone,
 * starting empty or with a slow database, and the exit dialog's buttons. Most tests open the
 * player from the menu as a user would; the one that needs to control timing starts it directly.
 */
package com.elrizo.siilawy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elrizo.siilawy.mywork.model.Song;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The favourites player, its deletions and its exit dialog. */
public class FavoriteTest extends AppTestCase {
    FavoriteActivity open(Song... favourites) throws Exception {
        // Stored first, so the menu has them before its favourites button is clicked.
        storeFavourites(favourites);
        return openFromMenu(FavoriteActivity.class, R.id.btn_favorite);
    }

    @Test
    public void favouritesArePlayedAndTheDeleteButtonRemovesOne() throws Exception {
        FavoriteActivity favourites = open(song(1), song(3));
        assertEquals(2, favourites.adapter.getItemCount());
        // Playback starts with the first stored favourite; forward moves to the next one in list
        // order, song3 here, because song2 is not a favourite.
        assertEquals("song1", playing(favourites));
        click(favourites, R.id.btn_forward);
        assertEquals("song3", playing(favourites));

        // In mode 1 the row icon is the delete button; the deleted toast shows at once and the
        // list shrinks once Room reports the change.
        row(favourites, 0, R.id.icon_fav).performClick();
        assertEquals(app.getString(R.string.song_deleted), ShadowToast.getTextOfLatestToast());
        waitFor(() -> favourites.adapter.getItemCount() == 1);
        assertEquals("song3", favourites.adapter.getSongAt(0).getName());
    }

    @Test
    public void swipeLeftDeletesAndUndoRestores() throws Exception {
        FavoriteActivity favourites = open(song(1), song(2));
        RecyclerView list = favourites.activityPlayerBinding.rvSong;
        // Called only to lay the list out, so the holder at position 1 exists for the swipe.
        row(favourites, 1, 0);
        // The swipe handler is reached through the ItemTouchHelper attached as the list's first
        // decoration; calling onSwiped directly skips the touch gesture.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(list.getItemDecorationAt(0));
        callback.onSwiped(list.findViewHolderForAdapterPosition(1), ItemTouchHelper.LEFT);
        waitFor(() -> favourites.adapter.getItemCount() == 1);

        // The snackbar's action view; clicking it must put the swiped song back.
        View undo = favourites.findViewById(R.id.snackbar_action);
        undo.performClick();
        waitFor(() -> favourites.adapter.getItemCount() == 2);
    }

    @Test
    public void favouritesWhoseAudioIsGoneAreRemoved() throws Exception {
        // song9 has no matching audio, so only song2 should stay listed.
        FavoriteActivity favourites = open(song(2), new Song("song9", "gone", 0x7f990000));
        waitFor(() -> favourites.adapter.getItemCount() == 1);
        assertEquals("song2", favourites.adapter.getSongAt(0).getName());
    }

    @Test
    public void opensWithNoFavouritesAndBeforeTheDatabaseAnswers() throws Exception {
        // Started directly with nothing stored: the list arrives empty, and after the first-play
        // delay no player has been created.
        FavoriteActivity empty = start(FavoriteActivity.class, null);
        waitFor(() -> empty.myFavoriteSongs != null);
        idleFor(350);
        assertNull(mediaPlayer(empty));

        storeFavourites(song(2));
        List<Runnable> held = new ArrayList<>();
        // Holds Room's disk work back, so the activity starts and passes its first-play delay
        // before any data arrives.
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                held.add(runnable);
            }
        });
        FavoriteActivity slow;
        try {
            slow = start(FavoriteActivity.class, null);
            idleFor(350);
        } finally {
            // Restored in finally so that a failing start does not leave later tests without disk
            // IO.
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
        // Runs the held queries on another thread, as Room would, then waits for the posted
        // result; the song must still start even though the list came late.
        Thread database = new Thread(() -> held.forEach(Runnable::run));
        database.start();
        database.join();
        waitFor(() -> slow.myFavoriteSongs != null);
        idleFor(350);
        assertEquals("song2", playing(slow));
    }

    @Test
    public void exitDialogButtons() throws Exception {
        FavoriteActivity favourites = open(song(1));
        // Back opens the exit dialog; minimise, rate and the other-apps button only start intents,
        // so the same dialog serves all three.
        favourites.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_minimise).getVisibility());
        dialog.findViewById(R.id.btn_minimise).performClick();
        assertTrue(nextStarted().hasCategory(Intent.CATEGORY_HOME));
        dialog.findViewById(R.id.btn_rate).performClick();
        assertEquals("fb://page/000000000000000", nextStarted().getDataString());
        dialog.findViewById(R.id.pub_btn).performClick();
        assertEquals(app.getString(R.string.pub_link), nextStarted().getDataString());

        favourites.onBackPressed();
        // Home needs a new dialog; it starts the menu, stops ExampleService and finishes the
        // player.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_home).performClick();
        assertEquals(menuActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(ExampleService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(favourites.isFinishing());
    }
}
