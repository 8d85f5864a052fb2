/*
 * Callbacks fired by a song row; SongAdapter calls them with the song at the row's position at the
 * moment of the tap.
 */
package com.elrizo.siilawy.mywork;

import com.elrizo.siilawy.mywork.model.Song;

/**
 * What a song row hands to its screen: a tap plays the song, the row's icon button adds it to or
 * deletes it from the favourites.
 */
public interface OnItemClickListener {
    void onItemClick(Song song);

    void addDeleteSong(Song song);
}
