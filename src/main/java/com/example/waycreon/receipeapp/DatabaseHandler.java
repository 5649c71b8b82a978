/*
 * Stores favorite recipes in a local SQLite table keyed by recipe id, with text columns for name,
 * description and image URL. Each data method opens the writable database through the helper and
 * runs one insert, select or delete. The add and remove methods close the connection afterward,
 * while the read methods close only their cursor. A nested enum singleton holds one helper and one
 * open connection, with a flag that pairs init with closeDatabase. getAllDataFav returns only ids,
 * so membership can be checked by key.
 */
package com.example.waycreon.receipeapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "JamaicanAddtoFav";

    // Favorites table name
    private static final String TABLE_NAME = "JamaicanFavorite";

    // Table column names
    private static final String REC_ID = "id";
    private static final String KEY_RECNAME = "recipename";
    private static final String KEY_REC_IMAGE = "imageurl";
    private static final String KEY_RECDESC = "recipdesc";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Enum for Singleton Pattern...
    public enum DatabaseManager {

        INSTANCE;

        /**
         * Replaced with a new helper on every init call, even when the flag keeps the existing
         * connection open.
         */
        DatabaseHandler dbHelper;

        private SQLiteDatabase db;

        /**
         * Starts true so the first init opens the database; closeDatabase sets it back to true.
         */
        private boolean isDbClosed = true;

        public void init(Context context) {

            dbHelper = new DatabaseHandler(context);

            // Opens only while flagged closed, so repeated init calls reuse the open connection
            // until closeDatabase runs.
            if (isDbClosed) {
                isDbClosed = false;
                db = dbHelper.getWritableDatabase();

            }

        }

        public boolean isDatabaseClosed() {
            return isDbClosed;
        }

        public void closeDatabase() {
            // Both checks make a second closeDatabase call, or one made before any init, a no-op.
            if (!isDbClosed && db != null) {
                isDbClosed = true;
                db.close();
                dbHelper.close();
            }

        }

    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order is id, recipename, recipdesc, imageurl, and the readers below depend on it
        // by index: 0 id, 1 name, 2 description, 3 image. Because id is INTEGER PRIMARY KEY, it is
        // SQLite's rowid.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + REC_ID + " INTEGER PRIMARY KEY," + KEY_RECNAME + " TEXT,"
                + KEY_RECDESC + " TEXT," + KEY_REC_IMAGE + " TEXT" + ")";

        db.execSQL(CREATE_CONTACTS_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change wipes every saved favorite and recreates an empty table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /**
     * The id comes from the recipe, so adding one already present violates the primary key;
     * SQLiteDatabase.insert then returns -1 without throwing and the first row stays unchanged.
     */
    public void AddtoFavorite(Pojo pj) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(REC_ID, pj.getId());
        values.put(KEY_RECNAME, pj.getCategoryName());
        values.put(KEY_REC_IMAGE, pj.getImageurl());
        // The category description getter supplies the recipe description column, mirroring how
        // the name is stored from getCategoryName.
        values.put(KEY_RECDESC, pj.getCategoryDesc());

        // Inserting Row
        db.insert(TABLE_NAME, null, values);
        db.close(); // Closing database connection
    }

    public List<Pojo> getAllData() {
        List<Pojo> dataList = new ArrayList<Pojo>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // moveToFirst is false for an empty table, which skips the loop and returns an empty
            // list.
            do {
                Pojo contact = new Pojo();
                contact.setId(cursor.getString(0));
                contact.setCategoryName(cursor.getString(1));
                // Index 3 is imageurl and index 2 is recipdesc, following table creation order
                // rather than the order the values were put.
                contact.setImageurl(cursor.getString(3));
                contact.setCategoryDesc(cursor.getString(2));
                // Adding contact to list
                dataList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return contact list
        return dataList;
    }

    /**
     * Fills a map with each stored id as both key and value, so only key lookup matters; an empty
     * table yields an empty map.
     */
    public HashMap<String, String> getAllDataFav() {
        HashMap<String, String> mHashMap = new HashMap<String, String>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Looping through all rows and adding each id to the map
        if (cursor.moveToFirst()) {
            do {
                // The map uses the text form of the integer id, so a lookup key must match it
                // exactly, for example "42" rather than "042".
                mHashMap.put(cursor.getString(0), cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return favorite ids
        return mHashMap;
    }

    /**
     * Returns a list although at most one row can match, because id is the primary key.
     */
    public List<Pojo> getFavRow(String id) {
        List<Pojo> dataList = new ArrayList<Pojo>();

        // Select the row with the given id
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE " + REC_ID + "=?";

        SQLiteDatabase db = this.getWritableDatabase();
        // With a String argument, String.valueOf picks the Object overload, so a null id becomes
        // the text "null" and matches no integer id.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});

        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Pojo contact = new Pojo();
                contact.setId(cursor.getString(0));
                contact.setCategoryName(cursor.getString(1));
                contact.setImageurl(cursor.getString(3));
                contact.setCategoryDesc(cursor.getString(2));
                // Adding contact to list
                dataList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return contact list
        return dataList;
    }

    /**
     * Only the id of the passed object is used. An id with no row deletes nothing and raises no
     * error.
     */
    public void RemoveFav(Pojo contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME, REC_ID + " = ?", new String[]{String.valueOf(contact.getId())});
        db.close();
    }

}
