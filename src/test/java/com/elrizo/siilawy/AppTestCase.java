/*
 * Base for the Robolectric tests. Before each test it gives every media source a SONG_MS length;
 * after each it stops the local server and clears the singletons that would otherwise carry one
 * test's database, view model factory and lifecycle observer into the next. The helpers drive the
 * app as a user would: start activities, click views, open a player from the menu, and read which
 * song the player holds. Room and Volley finish their work off the main thread, so the helpers
 * poll with waitFor, idling the main looper each round, rather than idling once.
 */
package com.elrizo.siilawy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elrizo.siilawy.mywork.db.SongDatabase;
import com.elrizo.siilawy.mywork.model.Song;
import com.elrizo.siilawy.mywork.repo.FavSongRepo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

/** What the tests share: the host's setup (song media info, offline switch, a local config server) and waits. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * The duration every data source reports to the shadow media player.
     */
    static final int SONG_MS = 3000;
    Application app;
    HttpServer server;
    /**
     * Counts requests the server answered, across all serve calls in a test.
     */
    final AtomicInteger hits = new AtomicInteger();

    @Before
    public void registerSongs() {
        app = RuntimeEnvironment.getApplication();
        // Gives every data source a MediaInfo of SONG_MS length and no preparation delay, so the
        // shadow player accepts any song the app sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(SONG_MS, 0));
    }

    @After
    public void resetSingletons() throws Exception {
        if (server != null) server.stop(0);
        // ProcessLifecycleOwner is a process-wide singleton, so without this it would keep calling
        // the previous test's Application.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver((AppController) app);
        // Closing and clearing the private singleton gives the next test a fresh database instead
        // of one tied to an old Application.
        Field field = SongDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        SongDatabase db = (SongDatabase) field.get(null);
        if (db != null) db.close();
        field.set(null, null);
        // The Android view model factory is kept in a static field together with its Application;
        // clearing it makes the next test build view models for its own Application.
        field = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    void offline() {
        // Sets no active network, which the menu tests use to make the app act offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** Serves body on 127.0.0.1 and returns its URL. */
    String serve(String body) throws Exception {
        // Port 0 lets the system pick a free port, read back below; the server field keeps only
        // the last server for the teardown stop.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Counted for any path, because the handler is registered at the root.
            hits.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The path only looks like a config file: the root handler answers any path the same way.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json";
    }

    /** Idles the main looper until the condition holds, for background work such as Room's and Volley's. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 500 rounds with a 10 ms pause, about five seconds, before the test fails.
        for (int i = 0; i < 500; i++) {
            // Idling first runs the main-thread posts that background threads queued, such as
            // LiveData updates and Volley answers, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    static void idleFor(long ms) {
        // Moves the paused main looper's clock forward, running the delayed posts that fall due
        // within ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    Intent nextStarted() {
        // Takes the oldest started intent not yet read; each call returns the next one, or null
        // when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Stores favourites through the app's own store and waits until they are there. */
    void storeFavourites(Song... songs) throws Exception {
        // Goes through FavSongRepo, the app's own path, so the rows land in the test's fresh
        // database.
        FavSongRepo repo = new FavSongRepo(app);
        for (Song song : songs) repo.insertFav(song);
        List<Song> seen = new ArrayList<>();
        // observeForever is bound to no lifecycle, so the observer stays for the rest of the test.
        repo.getAllFavSongs().observeForever(list -> { seen.clear(); seen.addAll(list); });
        // Waits for the count, not the contents: passing the same song twice never reaches two
        // rows, because the name is the key, and the wait times out.
        waitFor(() -> seen.size() == songs.length);
    }

    Song song(int n) {
        // Built the same way as playerActivity's list, so it matches by name and carries the same
        // resource id; n starts at 1.
        return new Song("song" + n, app.getResources().getStringArray(R.array.song_titles)[n - 1],
                app.getResources().getIdentifier("song" + n, "raw", app.getPackageName()));
    }

    menuActivity menu(String version) {
        // Writes the menu's stored version and update URL before it starts; the tests use "online"
        // for no update dialog and "1.8" to get one.
        app.getSharedPreferences(app.getPackageName() + "PF", 0).edit()
                .putString("version", version).putString("update_url", "https://apps.example/update").commit();
        return start(menuActivity.class, null);
    }

    /** Opens a player the way the menu does and lets it start its first song. */
    <T extends FavoriteActivity> T openFromMenu(Class<T> type, int button) throws Exception {
        menuActivity menu = menu("online");
        // Only the favourites button needs to wait until the menu has loaded the favourites; other
        // buttons can be clicked at once.
        waitFor(() -> button != R.id.btn_favorite || !menu.favList.isEmpty());
        click(menu, button);
        // The menu's click only records the intent, so the player is started here from that
        // intent.
        T player = start(type, nextStarted());
        waitFor(() -> player.myFavoriteSongs != null);
        idleFor(350);
        return player;
    }

    static MediaPlayer mediaPlayer(FavoriteActivity activity) throws Exception {
        // The player is a private field of FavoriteActivity, read by reflection; it is null when
        // nothing has been played, as the empty-favourites test expects.
        Field field = FavoriteActivity.class.getDeclaredField("mMediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(activity);
    }

    /** The name of the song that the activity's player holds, e.g. "song2". */
    String playing(FavoriteActivity activity) throws Exception {
        DataSource source = shadowOf(mediaPlayer(activity)).getDataSource();
        // Compares with the android.resource URIs of song1 to song4 only; any other source gives
        // null.
        for (int i = 1; i <= 4; i++) {
            if (source.equals(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + song(i).getAudioResourceId()))) {
                return "song" + i;
            }
        }
        return null;
    }

    static View row(FavoriteActivity activity, int position, int id) {
        RecyclerView list = activity.activityPlayerBinding.rvSong;
        // Measures and lays the list out at a fixed size so its view holders exist without a real
        // window; 2000 px of height keeps the first rows laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 asks for the row's root view.
        return id == 0 ? row : row.findViewById(id);
    }

    /** The controller of the activity started last. */
    ActivityController<? extends Activity> started;

    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Kept so a test can drive later lifecycle steps of the activity it just started.
        started = controller;
        // setup takes the activity through create, start, post-create, resume and visible before
        // handing it back.
        return controller.setup().get();
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
    }
}
