/*
 * Plain holder for one musics row, its id and musicID; the fields are package-private and create
 * reads them directly.
 */
package com.elrizo.siilawy;

public class MusicObject {

    int id;
    int musicID;



    public MusicObject(){

    }

    public int getId() {
        return id;
    }

    public int getMusicID() {
        return musicID;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMusicID(int musicID) {
        this.musicID = musicID;
    }


}
