/*
 * Stores shopping list ingredients in a separate SQLite database, one row per ingredient, tied to
 * a recipe id and holding a name, a measurement and a text flag in shoplstid. Inserts let SQLite
 * assign listid. getAllData returns rows whose flag contains the digit 1, while
 * getshoppingRecipeId returns every row of one recipe whatever its flag. RemoveShoplist deletes
 * same-named duplicates within the recipe, then sets the kept row's flag to "0", so that row
 * leaves getAllData but stays in the per-recipe results. The nested enum pairs init and
 * closeDatabase through a closed flag.
 */
package com.example.waycreon.receipeapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DatabaseShoppingList extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "JamaicanAddtoShoppingList";

    // Shopping list table name
    private static final String TABLE_NAME = "JamaicanShoppingList";

    // Table column names
    private static final String LIST_ID = "listid";
    private static final String RECIPE_ID = "recipeid";
    private static final String SHOP_LIST_ID = "shoplstid";
    private static final String LIST_NAME = "listname";
    private static final String LIST_MESERMENT = "listmeserment";

    public DatabaseShoppingList(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Enum for Singleton Pattern...
    public enum DatabaseManager {

        INSTANCE;

        /**
         * Replaced with a new helper on every init call; the connection opened earlier is kept
         * while the flag says open.
         */
        DatabaseShoppingList dbHelper;

        private SQLiteDatabase db;

        /**
         * True until the first init and again after closeDatabase, which lets each call run only
         * once per open/close cycle.
         */
        private boolean isDbClosed = true;

        public void init(Context context) {

            dbHelper = new DatabaseShoppingList(context);

            if (isDbClosed) {
                isDbClosed = false;
                db = dbHelper.getWritableDatabase();

            }
        }

        public boolean isDatabaseClosed() {
            return isDbClosed;
        }

        public void closeDatabase() {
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
        // listid is INTEGER PRIMARY KEY and is never set on insert, so SQLite assigns the next
        // rowid. Readers map columns by index: 0 listid, 1 recipeid, 2 shoplstid, 3 listname, 4
        // listmeserment.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + LIST_ID + " INTEGER PRIMARY KEY," + RECIPE_ID + " TEXT,"
                + SHOP_LIST_ID + " TEXT," + LIST_NAME + " TEXT," + LIST_MESERMENT + " TEXT" + ")";

        db.execSQL(CREATE_CONTACTS_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change discards every shopping row and recreates an empty table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /**
     * Nothing is unique except listid, so adding the same ingredient twice for one recipe creates
     * two rows; RemoveShoplist later deletes such duplicates by name.
     */
    public void AddtoFavorite(ShoppingList pj) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The object's catid value fills the recipeid column, and the readers put that column back
        // into catid.
        values.put(RECIPE_ID, pj.getCatid());
        values.put(SHOP_LIST_ID, pj.getShoplist_id());
        values.put(LIST_NAME, pj.getListName());
        values.put(LIST_MESERMENT, pj.getListMeserment());
        // Inserting Row
        db.insert(TABLE_NAME, null, values);
        db.close(); // Closing database connection
    }

    public List<ShoppingList> getAllData() {
        List<ShoppingList> dataList = new ArrayList<>();

        // Select rows whose shopping-list flag contains 1
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " where " + SHOP_LIST_ID + " like '%1%'";

        // Writes the full query text to the log at warning level under the tag "select" on every
        // call.
        Log.w("select", selectQuery);

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ShoppingList contact = new ShoppingList();
                // getString on the integer listid column returns its text form, such as "5".
                contact.setId(cursor.getString(0));
                contact.setCatid(cursor.getString(1));
                contact.setShoplist_id(cursor.getString(2));
                contact.setListName(cursor.getString(3));
                contact.setListMeserment(cursor.getString(4));
                // Adding contact to list
                dataList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return contact list
        return dataList;
    }

    public List<ShoppingList> getshoppingRecipeId(String recipeid) {
        List<ShoppingList> dataList = new ArrayList<>();

        // Select the rows of the given recipe
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE " + RECIPE_ID + "=?";

        SQLiteDatabase db = this.getWritableDatabase();
        // Returns rows with either flag value, so rows set to "0" by RemoveShoplist still appear
        // here.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(recipeid)});

        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ShoppingList contact = new ShoppingList();
                contact.setId(cursor.getString(0));
                contact.setCatid(cursor.getString(1));
                contact.setShoplist_id(cursor.getString(2));
                contact.setListName(cursor.getString(3));
                contact.setListMeserment(cursor.getString(4));
                // Adding contact to list
                dataList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return contact list
        return dataList;
    }

    /**
     * For example, if recipe "7" has rows 3 and 5 both named "salt" and the call passes row 3, row
     * 5 is deleted and row 3 keeps its place with its flag set to "0".
     */
    public void RemoveShoplist(ShoppingList contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes the other rows with this name in the same recipe; other recipes keep theirs and
        // the row with this id stays for the update that follows.
        db.delete(TABLE_NAME, LIST_NAME + " = ? AND " + RECIPE_ID + " = ? AND " + LIST_ID + " != ?",
                new String[]{String.valueOf(contact.getListName()), String.valueOf(contact.getCatid()),
                        String.valueOf(contact.getId())});

        ContentValues values = new ContentValues();
        // The kept row's flag is set to "0" instead of being deleted, which removes it from
        // getAllData's LIKE filter.
        values.put(SHOP_LIST_ID, "0");
        // Matches on listid alone, so only the row passed in is updated. An id with no row changes
        // nothing.
        db.update(TABLE_NAME, values, LIST_ID + " = ? ", new String[]{String.valueOf(contact.getId())});

        db.close();
    }

    /**
     * Empties the table but keeps its schema. Without AUTOINCREMENT, listid numbering restarts
     * from 1 on the next insert.
     */
    public void RemoveAllData() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "delete from " + TABLE_NAME;

        db.execSQL(query);

        db.close();
    }

}
