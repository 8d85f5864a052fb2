/*
 * Immutable song value that Room stores as a row of fav_songs; the name is its key, both in the
 * table and wherever songs are matched.
 */
package com.elrizo.siilawy.mywork.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One song of the app: its name ("song1", "song2", … as its raw audio and lyrics asset are named),
 * its title and its raw audio resource id. The favourites table holds these rows, keyed by name.
 */
@Entity(tableName = "fav_songs")
public class Song {
    /**
     * Two songs with the same name are one row; inserting the second replaces the first.
     */
    @PrimaryKey
    @NonNull
    private final String name;
    private final String title;
    /**
     * Looked up by name with getIdentifier when the song list is built; an id that matches no raw
     * resource is 0.
     */
    private final int audioResourceId;

    public Song(@NonNull String name, String title, int audioResourceId) {
        this.name = name;
        this.title = title;
        this.audioResourceId = audioResourceId;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public int getAudioResourceId() {
        return audioResourceId;
    }
}
