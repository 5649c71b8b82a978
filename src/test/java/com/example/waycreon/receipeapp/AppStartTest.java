/*
 * Checks that the manifest's launcher activity opens both databases when set up and closes them
 * when destroyed, and that each manager opens, closes and reopens on its own. The managers are
 * singletons that outlive a single test, so every test ends by closing both.
 */
package com.example.waycreon.receipeapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The Robolectric application serves as context and as the place to look up database file
     * paths.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Without this, a database left open by one test would still be open when the next test
     * starts.
     */
    @After
    public void closeBoth() {
        DatabaseHandler.DatabaseManager.INSTANCE.closeDatabase();
        DatabaseShoppingList.DatabaseManager.INSTANCE.closeDatabase();
    }

    @Test
    public void launcherOpensBothDatabasesAndClosesThemOnDestroy() throws Exception {
        // The launcher is found through the package manager, so the test runs whichever activity
        // the manifest marks as launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        // setup() runs the activity through create, start and resume, so onCreate has run before
        // the checks.
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(launcher, launch).setup();

        assertFalse(DatabaseHandler.DatabaseManager.INSTANCE.isDatabaseClosed());
        assertFalse(DatabaseShoppingList.DatabaseManager.INSTANCE.isDatabaseClosed());
        assertTrue(app.getDatabasePath("JamaicanAddtoFav").exists());
        assertTrue(app.getDatabasePath("JamaicanAddtoShoppingList").exists());

        // Runs onDestroy, which should leave both managers closed.
        controller.destroy();

        assertTrue(DatabaseHandler.DatabaseManager.INSTANCE.isDatabaseClosed());
        assertTrue(DatabaseShoppingList.DatabaseManager.INSTANCE.isDatabaseClosed());
    }

    @Test
    public void eachManagerOpensItsOwnDatabaseClosesOnceAndReopens() {
        DatabaseShoppingList.DatabaseManager shopping = DatabaseShoppingList.DatabaseManager.INSTANCE;
        shopping.init(app);
        assertFalse(shopping.isDatabaseClosed());
        assertTrue(app.getDatabasePath("JamaicanAddtoShoppingList").exists());
        // The missing favourites file shows that opening the shopping manager does not create the
        // other database.
        assertFalse(app.getDatabasePath("JamaicanAddtoFav").exists());

        shopping.closeDatabase();
        assertTrue(shopping.isDatabaseClosed());
        // A second close leaves the manager closed and raises no error.
        shopping.closeDatabase();
        assertTrue(shopping.isDatabaseClosed());
        // The same singleton can be opened again after being closed.
        shopping.init(app);
        assertFalse(shopping.isDatabaseClosed());

        DatabaseHandler.DatabaseManager.INSTANCE.init(app);
        assertFalse(DatabaseHandler.DatabaseManager.INSTANCE.isDatabaseClosed());
        assertTrue(app.getDatabasePath("JamaicanAddtoFav").exists());
    }

}
