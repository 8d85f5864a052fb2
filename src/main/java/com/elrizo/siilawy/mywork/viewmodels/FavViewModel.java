/*
 * Gives the UI layer access to the favourites repository, forwarding each write to FavSongRepo's
 * background tasks and handing out the repository's LiveData list.
 */
package com.elrizo.siilawy.mywork.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elrizo.siilawy.mywork.model.Song;
import com.elrizo.siilawy.mywork.repo.FavSongRepo;

import java.util.List;

public class FavViewModel extends AndroidViewModel {
    FavSongRepo repo;
    LiveData<List<Song>> allFavSongs;

    public FavViewModel(@NonNull Application application ) {
        super(application);
        // Built from the Application that AndroidViewModel receives.
        repo = new FavSongRepo(application);
        allFavSongs = repo.getAllFavSongs();
    }


    public void insertFav(Song song) {
        repo.insertFav(song);
    }

    public void updateFav(Song song) {
        repo.updateFav(song);
    }

    public void deleteFav(Song song) {
        repo.deleteFav(song);
    }

    public void deleteAllFav() {
        repo.deleteAllFav();
    }

    public LiveData<List<Song>> getAllFavSongs() {
        // This is the same LiveData instance that the constructor stored in allFavSongs.
        return repo.getAllFavSongs();
    }
}
