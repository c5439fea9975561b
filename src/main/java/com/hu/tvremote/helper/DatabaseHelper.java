/*
 * Defines the schema of the app's single SQLite file, which holds two tables. The first run
 * creates both tables. A version change drops and recreates them, so it erases all stored themes
 * and remotes.
 */
package com.hu.tvremote.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String THEAM_ID = "theam_id";
    public static final String TABLE_NAME = "THEAM";
    public static final String _ID = "_id";
    static final String DB_NAME = "TVREMOTE.DB";
    static final int DB_VERSION = 1;
    public static final String REMOTE_TABLE = "REMOTE";
    public static final String REMOTE_NAME = "remote_name";
    public static final String REMOTE_TYPE = "remote_type";
    /**
     * The _id is AUTOINCREMENT, so ids keep growing and are never reused, even after rows are
     * deleted.
     */
    private static final String CREATE_TABLE = "create table "
            + TABLE_NAME
            + "("
            + _ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + THEAM_ID
            + " TEXT NOT NULL"
            + ");";
    /**
     * This table has no key or unique constraint, so the same name can be stored more than once.
     * remote_name may also be null, while remote_type may not.
     */
    private static final String CREATE_REMOTE_TABLE = "create table "
            + REMOTE_TABLE
            + "("
            + REMOTE_NAME
            + " TEXT, "
            + REMOTE_TYPE
            + " TEXT NOT NULL"
            + ");";

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
        db.execSQL(CREATE_REMOTE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change discards every row in both tables rather than migrating them.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + REMOTE_TABLE);
        onCreate(db);
    }
}
