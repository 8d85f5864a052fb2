/*
 * SQLite helper that opens version 1 of MusicDatabase and defines its single table, musics, which
 * holds an autoincrement id and a musicID for each row.
 */
package com.elrizo.siilawy;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHandler extends SQLiteOpenHelper {

    protected static final String DATABASE_NAME = "MusicDatabase";



    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }



    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE musics " +
                "( " +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "musicID INTEGER " +
                ") ");
    }



    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Any upgrade drops the table and rebuilds it, so every stored musicID is lost.
        database.execSQL("DROP TABLE IF EXISTS " + "musics");
        onCreate(database);
    }

}
