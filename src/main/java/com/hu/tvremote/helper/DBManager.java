/*
 * Wraps one writable SQLite database with helpers for two tables: THEAM, which holds theme ids,
 * and REMOTE, which holds saved remotes. open() must run first, because it creates the helper and
 * the database handle that every other method uses. close() releases them through the helper.
 */
package com.hu.tvremote.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.hu.tvremote.model.RemoteDetail;

import java.util.ArrayList;

public class DBManager {

    private SQLiteDatabase database;
    private DatabaseHelper dbHelper;
    private Context context;

    public DBManager(Context c) {
        context = c;
    }

    /**
     * Returns this, so a caller can chain it, as in new DBManager(c).open(). getWritableDatabase
     * creates or upgrades the file on first use.
     */
    public DBManager open() throws SQLException {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        dbHelper.close();
    }

    public void insert(String theam_id) {
        ContentValues contentValue = new ContentValues();
        contentValue.put(DatabaseHelper.THEAM_ID, theam_id);
        database.insert(DatabaseHelper.TABLE_NAME, null, contentValue);
    }

    /**
     * Returns the cursor already on its first row. The caller owns the cursor and must close it.
     * With no rows the cursor is empty, and moveToFirst simply returns false.
     */
    public Cursor fetch() {
        String[] columns = new String[]{DatabaseHelper._ID, DatabaseHelper.THEAM_ID};
        Cursor cursor = database.query(DatabaseHelper.TABLE_NAME, columns, null,
                null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        return cursor;
    }

    /**
     * Returns the number of rows changed: 0 if no row has this _id. The long is concatenated
     * straight into the WHERE clause.
     */
    public int update(long _id, String theam_id) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(DatabaseHelper.THEAM_ID, theam_id);
        return database.update(DatabaseHelper.TABLE_NAME, contentValues, DatabaseHelper._ID + " = " + _id, null);
    }

    //Remote Table Items
    public void addRemote(RemoteDetail remoteDetail) {
        ContentValues contentValue = new ContentValues();
        contentValue.put(DatabaseHelper.REMOTE_NAME, remoteDetail.getName());
        contentValue.put(DatabaseHelper.REMOTE_TYPE, remoteDetail.getType());
        database.insert(DatabaseHelper.REMOTE_TABLE, null, contentValue);
    }

    public ArrayList<RemoteDetail> getAllRemote() {
        Cursor cursor = database.rawQuery("select * from REMOTE", null);
        ArrayList<RemoteDetail> remoteDetailArrayList = new ArrayList<>();
        // select * returns columns in table creation order, so index 0 is remote_name and index 1
        // is remote_type. They are passed as (type, name).
        if (cursor.moveToFirst()) {
            while (cursor.isAfterLast() == false) {
                RemoteDetail remoteDetail = new RemoteDetail(cursor.getString(1), cursor.getString(0));
                remoteDetailArrayList.add(remoteDetail);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return remoteDetailArrayList;
    }

    /**
     * If several rows share the name, the first returned is used. If none match, the cursor is
     * empty and getString throws.
     */
    public String getType(String name) {
        String[] columns = new String[]{DatabaseHelper.REMOTE_NAME, DatabaseHelper.REMOTE_TYPE};
        Cursor cursor = database.query(DatabaseHelper.REMOTE_TABLE, columns, DatabaseHelper.REMOTE_NAME + " = ?",
                new String[]{name}, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        String type = cursor.getString(1);
        cursor.close();
        return type;
    }

    /**
     * Removes every REMOTE row with this exact name, not just one.
     */
    public void deleteTitle(String name) {
        database.delete(DatabaseHelper.REMOTE_TABLE, DatabaseHelper.REMOTE_NAME + " = ?", new String[]{name});
    }

    /**
     * Clears only the REMOTE table. THEAM rows stay.
     */
    public void deleteAll() {
        database.execSQL("delete from REMOTE");
    }
}
