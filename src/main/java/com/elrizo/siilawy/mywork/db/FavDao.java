/*
 * Room access to the fav_songs table of Song rows: single inserts, updates and deletes by entity,
 * a clear-all, and a live query of every row. Inserting a song whose name is already stored
 * replaces that row, because the name is the primary key.
 */
package com.elrizo.siilawy.mywork.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.elrizo.siilawy.mywork.model.Song;

import java.util.List;

@Dao
public interface FavDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertToFav(Song song);

    @Update
    void updateFav(Song song);

    @Delete
    void deleteFav(Song song);

    @Query("DELETE FROM fav_songs")
    void deleteAllFav();

    @Query("SELECT * FROM fav_songs")
    LiveData<List<Song>> getAllFavSong();
}
