/*
 * Builds the Room database of Song rows once per process and hands out its FavDao.
 */
package com.elrizo.siilawy.mywork.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.elrizo.siilawy.mywork.model.Song;

/**
 * The favourites database, one for the process.
 */
@Database(entities = {Song.class}, version = 1, exportSchema = false)
public abstract class SongDatabase extends RoomDatabase {
    // Kept for the whole process; AppTestCase closes it and sets it back to null by reflection
    // after each test.
    private static SongDatabase instance;

    public abstract FavDao favDao();

    public static synchronized SongDatabase getInstance(Context context) {
        if (instance == null) {
            // Uses the application context so the database holds no activity; on a schema version
            // change the table is dropped and recreated, losing stored favourites, instead of
            // failing to open.
            instance = Room.databaseBuilder(context.getApplicationContext(), SongDatabase.class,
                    "song_database").fallbackToDestructiveMigration().build();
        }
        return instance;
    }
}
