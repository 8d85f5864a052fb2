/*
 * Drives the player screen through its controls and checks the song it reports, the shadow
 * MediaPlayer, the toasts, the favourites store and the service it starts. playerActivity is
 * passed where a FavoriteActivity is expected, and FavoriteActivity's mRunnable is read from it,
 * so it is a subclass of that screen. Writes that land later are awaited with waitFor rather than
 * read at once.
 */
package com.elrizo.siilawy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The player over all songs, its notification, its ads, and the playback rules it shares with the favourites. */
public class PlayerTest extends AppTestCase {
    /**
     * Every test starts from a fresh player opened through the btn_start control, and reads its
     * adapter, binding and MediaPlayer.
     */
    playerActivity open() throws Exception {
        return openFromMenu(playerActivity.class, R.id.btn_start);
    }

    @Test
    public void playerListsEverySongAndMovesThroughThem() throws Exception {
        playerActivity player = open();
        // Four songs load and the first starts at once, while the ad banner container is expected
        // to stay empty.
        assertEquals(4, player.adapter.getItemCount());
        assertEquals("song1", playing(player));
        assertEquals(0, player.activityPlayerBinding.ironAdBanner.getChildCount());

        // A click on row 2 plays song3; forward then steps to song4 and, from the last song, wraps
        // round to song1.
        row(player, 2, 0).performClick();
        assertEquals("song3", playing(player));
        click(player, R.id.btn_forward);
        assertEquals("song4", playing(player));
        click(player, R.id.btn_forward);
        assertEquals("song1", playing(player));
        // Backward does not wrap: from song1 it stays put, while from song2, picked with the row's
        // play button, it goes back to song1.
        click(player, R.id.btn_backward);
        assertEquals("song1", playing(player));
        row(player, 1, R.id.button_play).performClick();
        assertEquals("song2", playing(player));
        click(player, R.id.btn_backward);
        assertEquals("song1", playing(player));
        assertTrue(mediaPlayer(player).isPlaying());
    }

    @Test
    public void favouriteButtonAddsTheSongThenRemovesIt() throws Exception {
        playerActivity player = open();
        // The heart on row 1 toggles song2; the toast shows at once, but favSongs only changes
        // later, hence the waitFor.
        row(player, 1, R.id.icon_fav).performClick();
        assertEquals(app.getString(R.string.song_added), ShadowToast.getTextOfLatestToast());
        waitFor(() -> player.favSongs.size() == 1);

        FavoriteActivity favourites = openFromMenu(FavoriteActivity.class, R.id.btn_favorite);
        assertEquals("song2", favourites.adapter.getSongAt(0).getName());
        assertEquals("song2", playing(favourites));

        row(player, 1, R.id.icon_fav).performClick();
        assertEquals(app.getString(R.string.song_deleted), ShadowToast.getTextOfLatestToast());
        waitFor(() -> player.favSongs.isEmpty());
    }

    /** Ends the playing song as its player would. */
    void complete(FavoriteActivity player) throws Exception {
        // Runs the completion listener the activity registered, as if the song had ended; the
        // FavoriteActivity parameter accepts either screen.
        shadowOf(mediaPlayer(player)).invokeCompletionListener();
    }

    @Test
    public void completionFollowsTheRepeatMode() throws Exception {
        playerActivity player = open();
        // In the starting mode a finished song advances, and from song4 it wraps to song1.
        complete(player);
        assertEquals("song2", playing(player));
        row(player, 3, 0).performClick();
        complete(player);
        assertEquals("song1", playing(player));

        // Each btn_random click moves to the next mode, first auto, in which the finished song
        // plays again, so song1 stays.
        click(player, R.id.btn_random);
        assertEquals(app.getString(R.string.auto), ShadowToast.getTextOfLatestToast());
        complete(player);
        assertEquals("song1", playing(player));

        // Then random: twelve completions from song1 must differ from strict order, which would be
        // song2 through song1 three times.
        click(player, R.id.btn_random);
        assertEquals(app.getString(R.string.random), ShadowToast.getTextOfLatestToast());
        List<String> played = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            complete(player);
            played.add(playing(player));
        }
        assertNotEquals(List.of("song2", "song3", "song4", "song1", "song2", "song3", "song4", "song1", "song2", "song3", "song4", "song1"), played);

        // The third click returns to normal, so the next song follows the last random one: for
        // song4, 4 % 4 + 1 = 1 gives song1; for song2 it gives song3.
        click(player, R.id.btn_random);
        assertEquals(app.getString(R.string.normal), ShadowToast.getTextOfLatestToast());
        complete(player);
        idleFor(1000);
        assertEquals("song" + (Integer.parseInt(played.get(11).substring(4)) % 4 + 1), playing(player));
    }

    @Test
    public void lyricsShowForSongsThatHaveThemAndSayOtherwise() throws Exception {
        playerActivity player = open();
        // LyricsList switches to the lyrics panel, and the first song's text contains the Arabic
        // word for first.
        click(player, R.id.LyricsList);
        assertEquals(View.VISIBLE, player.activityPlayerBinding.lyrics.getVisibility());
        TextView lyrics = player.findViewById(R.id.txt_lyrics);
        assertTrue(lyrics.getText().toString().contains("الأولى"));
        // Moving to song4 with the panel open replaces the text with a fixed message that this
        // song's lyrics are currently unavailable.
        row(player, 2, 0).performClick();
        click(player, R.id.btn_forward);
        assertEquals("كلمات هذه الأغنية غير متوفرة حاليا", lyrics.getText().toString());
        click(player, R.id.LyricsList);
        assertEquals(View.VISIBLE, player.activityPlayerBinding.content.getVisibility());
    }

    @Test
    public void searchAndVoiceResultFilterTheList() throws Exception {
        playerActivity player = open();
        // The list filters as soon as the text is set, leaving one row for the third title;
        // closing the search brings all four back.
        click(player, R.id.ImageView_Search);
        player.activityPlayerBinding.editTextSearch.setText(app.getResources().getStringArray(R.array.song_titles)[2]);
        assertEquals(1, player.adapter.getItemCount());
        click(player, R.id.ImageView_Close);
        assertEquals(4, player.adapter.getItemCount());

        // The mic starts speech recognition for a result; the result sent back holds the Arabic
        // word for fourth, which filters the list to song4 alone.
        click(player, R.id.btnSpeak);
        Intent voice = shadowOf(player).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.getAction());
        ArrayList<String> results = new ArrayList<>(List.of("الرابعة"));
        shadowOf(player).receiveResult(voice, Activity.RESULT_OK, new Intent().putExtra(RecognizerIntent.EXTRA_RESULTS, results));
        assertEquals(1, player.adapter.getItemCount());
        assertEquals("song4", player.adapter.getSongAt(0).getName());
    }

    @Test
    public void muteHoldsAcrossSongsAndPauseStopPlayWork() throws Exception {
        playerActivity player = open();
        // Mute puts the left volume at 0, and the player fetched again after forward still reports
        // 0, so mute carries over to the next song.
        click(player, R.id.btn_mute);
        assertEquals(0f, shadowOf(mediaPlayer(player)).getLeftVolume(), 0);
        click(player, R.id.btn_forward);
        assertEquals(0f, shadowOf(mediaPlayer(player)).getLeftVolume(), 0);
        click(player, R.id.btn_mute);
        assertEquals(1f, shadowOf(mediaPlayer(player)).getLeftVolume(), 0);

        click(player, R.id.btn_pause);
        assertTrue(!mediaPlayer(player).isPlaying());
        click(player, R.id.btn_stop);
        assertEquals(0, player.activityPlayerBinding.seekbar.getProgress());
        click(player, R.id.btn_play);
        assertTrue(mediaPlayer(player).isPlaying());
        assertEquals("song2", playing(player));
    }

    @Test
    public void playResumesThePausedSongAndStartsAgainAfterAFocusLoss() throws Exception {
        playerActivity player = open();
        MediaPlayer paused = mediaPlayer(player);
        paused.seekTo(1500);
        idleFor(0);
        click(player, R.id.btn_pause);
        // Play after pause resumes the same MediaPlayer instance, so the position stays at or past
        // the 1500 ms sought.
        click(player, R.id.btn_play);
        assertTrue(mediaPlayer(player) == paused && paused.isPlaying());
        assertTrue(paused.getCurrentPosition() >= 1500);
        click(player, R.id.btn_pause);
        row(player, 1, 0).performClick();
        // With EMULATE the shadow treats a call in the wrong state as a device would instead of
        // ignoring it; here the first play leaves the player stopped and a second play starts it.
        shadowOf(mediaPlayer(player)).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        click(player, R.id.btn_play);
        assertFalse(mediaPlayer(player).isPlaying());
        click(player, R.id.btn_play);
        assertTrue(mediaPlayer(player).isPlaying());

        AudioManager audio = app.getSystemService(AudioManager.class);
        // AUDIOFOCUS_LOSS goes straight to the listener of the app's last focus request; after it,
        // the player is expected to be playing even once mute and pause are clicked.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        click(player, R.id.btn_mute);
        click(player, R.id.btn_pause);
        assertTrue(mediaPlayer(player).isPlaying());
        shadowOf(mediaPlayer(player)).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        click(player, R.id.btn_stop);
        click(player, R.id.btn_play);
        assertTrue(mediaPlayer(player).isPlaying());
    }

    @Test
    public void aSongChangeOrLeavingEndsTheSeekbarLoop() throws Exception {
        playerActivity player = open();
        Field field = FavoriteActivity.class.getDeclaredField("mRunnable");
        field.setAccessible(true);
        Runnable first = (Runnable) field.get(player);
        row(player, 2, 0).performClick();
        idleFor(10);
        // Ten ms after a song change the old runnable must be off mHandler, so one song's seekbar
        // loop does not run beside the next.
        assertFalse(player.mHandler.hasCallbacks(first));
        // After pause, stop and destroy, whatever runnable the field then holds must be off the
        // handler too.
        started.pause().stop().destroy();
        assertFalse(player.mHandler.hasCallbacks((Runnable) field.get(player)));
    }

    @Test
    public void playingRunsTheNotificationServiceUntilLeaving() throws Exception {
        playerActivity player = open();
        // The recorded start intent is replayed into a built service so its onStartCommand runs.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ExampleService.class.getName(), service.getComponent().getClassName());
        ExampleService running = Robolectric.buildService(ExampleService.class, service).create().startCommand(0, 1).get();
        // The service goes to the foreground with a notification on exampleServiceChannel whose
        // tap opens playerActivity.
        Notification notification = shadowOf(running).getLastForegroundNotification();
        assertEquals("exampleServiceChannel", notification.getChannelId());
        assertEquals(playerActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        started.pause().stop().destroy();
        assertEquals(ExampleService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
