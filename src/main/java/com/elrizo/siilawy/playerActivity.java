/*
 * Reuses FavoriteActivity's player with every song in the app instead of the stored favourites, in
 * mode 0, so each row shows the add icon. It watches the favourites through the shared view model
 * only to choose, in addDeleteSong, whether a row's button inserts the song or passes it on to
 * FavoriteActivity's own handling.
 */
package com.elrizo.siilawy;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.muddzdev.styleabletoast.StyleableToast;
import com.elrizo.siilawy.mywork.model.Song;

import java.util.ArrayList;
import java.util.List;

/**
 * The player over all the app's songs: the favourites player's screen and controls, with every
 * song listed, and a row's icon button adding the song to the favourites or removing it.
 */
public class playerActivity extends FavoriteActivity {
    /**
     * Updated by the observer in onCreate; it stays empty until the database first answers, so a
     * tap before then always takes the insert path.
     */
    List<Song> favSongs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        favViewModel.getAllFavSongs().observe(this, songs -> favSongs = songs);
    }

    @Override
    protected int listMode() {
        return 0;
    }

    /**
     * The songs song1, song2, … in res/raw, titled by the array song_titles.
     */
    @Override
    protected LiveData<List<Song>> songList() {
        String[] titles = getResources().getStringArray(R.array.song_titles);
        List<Song> songs = new ArrayList<>();
        // Starts at 1 to match the resource names: with three titles the songs are song1 to song3,
        // titled titles[0] to titles[2].
        for (int i = 1; i <= titles.length; i++) {
            songs.add(new Song("song" + i, titles[i - 1],
                    getResources().getIdentifier("song" + i, "raw", getPackageName())));
        }
        return new MutableLiveData<>(songs);
    }

    @Override
    public void addDeleteSong(Song song) {
        // Matched by name because the observed list holds Song objects separate from the ones
        // built in songList.
        for (Song favSong : favSongs) {
            if (favSong.getName().equals(song.getName())) {
                super.addDeleteSong(song);
                return;
            }
        }
        // The insert replaces on a name clash, so a double tap before favSongs catches up still
        // stores the song only once.
        favViewModel.insertFav(song);
        StyleableToast.makeText(this, getResources().getString(R.string.song_added), Toast.LENGTH_SHORT, R.style.deleteTaost).show();
    }
}
