/*
 * SQLite open helper for the top_players.db file at schema version 1, holding one top_player table
 * keyed by rank, with a name and a kill count per row.
 */
package com.mirevia.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local store of the leaderboard.
 */
public class TopPlayerHelper extends SQLiteOpenHelper {

    public TopPlayerHelper(Context context) {
        super(context, "top_players.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE top_player (rank INTEGER PRIMARY KEY, name TEXT, kills INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table and all its rows before creating it again empty.
        db.execSQL("DROP TABLE IF EXISTS top_player");
        onCreate(db);
    }
}
