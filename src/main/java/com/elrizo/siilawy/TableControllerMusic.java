/*
 * Data-access layer over the musics table that adds, counts, checks, lists and removes stored
 * musicIDs. Each method opens the database itself, so callers need nothing beyond a Context.
 */
package com.elrizo.siilawy;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;

public class TableControllerMusic extends DatabaseHandler {

    public TableControllerMusic(Context context) {
        super(context);
    }


    public boolean create(MusicObject object) {

        ContentValues values = new ContentValues();
        values.put("musicID", object.musicID);

        SQLiteDatabase db = this.getWritableDatabase();


        // insert returns the new row id or -1 on failure, so any positive id counts as success.
        boolean createSuccessful = db.insert("musics", null, values) > 0;
        db.close();

        return createSuccessful;
    }

    public int count() {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + "musics", null);
        int recordCount = cursor.getCount();
        cursor.close();
        db.close();


        return recordCount;
    }


    public boolean MusicExiste(int musicID) {

        SQLiteDatabase db = this.getWritableDatabase();

        // True when at least one row has this musicID; duplicates are possible because create
        // never checks first.
        Cursor cursor = db.rawQuery("SELECT * FROM  " + "musics" + "  WHERE musicID =" + musicID, null);
        if (cursor.getCount() > 0) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }


    // Select All Query
    public ArrayList<Integer> getAllMusics() {
        ArrayList<Integer> musicArray = new ArrayList<Integer>();

        String selectQuery = "SELECT  * FROM " + "musics";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                // Adding music IDs to list
                musicArray.add(cursor.getInt(1));
                // Sorting after each add leaves the list ascending; rows 9, 3, 3 give 3, 3, 9.
                Collections.sort(musicArray);

            } while (cursor.moveToNext());


        }
        cursor.close();
        // return music ID list
        return musicArray;
    }


    public boolean delete(int musicID) {

        boolean deleteSuccessful = false;
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row with this musicID and returns true if at least one was removed;
        // deleting an absent id returns false.
        deleteSuccessful = db.delete("musics", "musicID ='" + musicID + "'", null) > 0;
        db.close();


        return deleteSuccessful;
    }
}
