/*
 * Gets the favourites data-access object from the shared song database and sends each write
 * (insert, update, delete one, delete all) through its own AsyncTask, so the DAO call runs in
 * doInBackground instead of on the calling thread. Reads take a different path: the favourites
 * list is requested once in the constructor as LiveData, and that same object is handed back on
 * each call.
 */
package com.elrizo.siilawy.mywork.repo;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.elrizo.siilawy.mywork.db.FavDao;
import com.elrizo.siilawy.mywork.db.SongDatabase;
import com.elrizo.siilawy.mywork.model.Song;

import java.util.List;

public class FavSongRepo {
    private final FavDao favDao;
    private final LiveData<List<Song>> allFavSongs;

    public FavSongRepo(Application application) {
        SongDatabase songDatabase = SongDatabase.getInstance(application);
    this.favDao=songDatabase.favDao();
        // Fetched once here, so every caller of getAllFavSongs gets the same LiveData instance.
        this.allFavSongs=favDao.getAllFavSong();
    }
    public void insertFav(Song song) {
        // Returns before the insert has run; the song is passed as the task's single vararg
        // argument.
        new InsertSongAsyncTask(favDao).execute(song);
    }

    public void updateFav(Song song) {
        new UpdateSongAsyncTask(favDao).execute(song);
    }

    public void deleteFav(Song song) {
        new DeleteSongAsyncTask(favDao).execute(song);
    }

    public void deleteAllFav() {
        new DeleteAllFavSongAsyncTask(favDao).execute();
    }

    public LiveData<List<Song>> getAllFavSongs() {
        return allFavSongs;
    }

    /**
     * Each task keeps the DAO it was given at construction and acts only on its first argument, so
     * one execute call writes one song.
     */
    private static class InsertSongAsyncTask extends AsyncTask<Song, Void, Void> {
        private final FavDao favDao;

        private InsertSongAsyncTask(FavDao favDao) {
            this.favDao = favDao;
        }

        @Override
        protected Void doInBackground(Song... songs) {
            // Runs in doInBackground, off the calling thread, and any extra songs passed to
            // execute are ignored.
            favDao.insertToFav(songs[0]);
            return null;
        }
    }

    private static class UpdateSongAsyncTask extends AsyncTask<Song, Void, Void> {
        private final FavDao favDao;

        private UpdateSongAsyncTask(FavDao favDao) {
            this.favDao = favDao;
        }

        @Override
        protected Void doInBackground(Song... songs) {
            favDao.updateFav(songs[0]);
            return null;
        }}

    private static class DeleteSongAsyncTask extends AsyncTask<Song, Void, Void> {
        private final FavDao favDao;

        private DeleteSongAsyncTask(FavDao favDao) {
            this.favDao = favDao;
        }

        @Override
        protected Void doInBackground(Song... songs) {
            favDao.deleteFav(songs[0]);
            return null;
        }
    }

    /**
     * The Void type means execute is called with no arguments.
     */
    private static class DeleteAllFavSongAsyncTask extends AsyncTask<Void, Void, Void> {
        private final FavDao favDao;

        private DeleteAllFavSongAsyncTask(FavDao favDao) {
            this.favDao = favDao;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            favDao.deleteAllFav();
            return null;
        }
    }
}
