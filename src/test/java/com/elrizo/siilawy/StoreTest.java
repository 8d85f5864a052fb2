/*
 * Exercises the favourites store through FavViewModel's LiveData and the music-id table through
 * TableControllerMusic.
 */
package com.elrizo.siilawy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrizo.siilawy.mywork.model.Song;
import com.elrizo.siilawy.mywork.viewmodels.FavViewModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The favourites store through FavViewModel, and the music-id table. */
public class StoreTest extends AppTestCase {
    @Test
    public void favViewModelInsertsUpdatesDeletesAndClears() throws Exception {
        FavViewModel model = new FavViewModel(app);
        List<Song> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner; each emission replaces seen, so waitFor can
        // poll it for writes that land later.
        model.getAllFavSongs().observeForever(songs -> { seen.clear(); seen.addAll(songs); });
        model.insertFav(song(1));
        model.insertFav(song(2));
        waitFor(() -> seen.size() == 2);
        // The update passes a new Song with song1's name and audio id but a new title, and that
        // title is expected to appear.
        model.updateFav(new Song("song1", "renamed", song(1).getAudioResourceId()));
        waitFor(() -> seen.stream().anyMatch(song -> song.getTitle().equals("renamed")));
        model.deleteFav(song(2));
        waitFor(() -> seen.size() == 1);
        model.insertFav(song(3));
        waitFor(() -> seen.size() == 2);
        model.deleteAllFav();
        waitFor(seen::isEmpty);
    }

    @Test
    public void musicTableCreatesCountsFindsListsAndDeletes() {
        TableControllerMusic table = new TableControllerMusic(app);
        // Ids go in as 30, 10, 20 but are listed as 10, 20, 30, so getAllMusics sorts them rather
        // than keeping insertion order.
        for (int id : new int[] {30, 10, 20}) {
            MusicObject music = new MusicObject();
            music.setMusicID(id);
            assertTrue(table.create(music));
        }
        assertEquals(3, table.count());
        assertTrue(table.MusicExiste(20));
        assertFalse(table.MusicExiste(40));
        assertEquals(List.of(10, 20, 30), table.getAllMusics());
        // delete reports whether a row was removed, so repeating it on 20 gives false.
        assertTrue(table.delete(20));
        assertFalse(table.delete(20));
        assertEquals(List.of(10, 30), table.getAllMusics());
    }
}
