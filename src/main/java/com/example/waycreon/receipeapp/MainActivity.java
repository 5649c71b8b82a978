/*
 * Ties the two database singletons to this activity's lifetime, so each new instance opens both
 * and a destroyed one shuts both before the framework's own teardown.
 */
package com.example.waycreon.receipeapp;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher: opens both databases on create and closes them on destroy.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each manager opens only its own database file, as AppStartTest checks.
        DatabaseHandler.DatabaseManager.INSTANCE.init(this);
        DatabaseShoppingList.DatabaseManager.INSTANCE.init(this);
    }

    @Override
    protected void onDestroy() {
        DatabaseHandler.DatabaseManager.INSTANCE.closeDatabase();
        DatabaseShoppingList.DatabaseManager.INSTANCE.closeDatabase();
        super.onDestroy();
    }

}
