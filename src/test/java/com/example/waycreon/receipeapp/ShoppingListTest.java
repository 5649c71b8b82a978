/*
 * Exercises DatabaseShoppingList through a Robolectric application: how rows are stored and
 * numbered, how the "0" flag hides items from the shopping list while keeping them under their
 * recipe, how removal works, and how the table is cleared.
 */
package com.example.waycreon.receipeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShoppingListTest {

    private final DatabaseShoppingList db =
            new DatabaseShoppingList(RuntimeEnvironment.getApplication());

    /**
     * The id is left unset, so SQLite assigns it; every item gets the same measurement.
     */
    private ShoppingList add(String recipeId, String flag, String name) {
        ShoppingList item = new ShoppingList();
        item.setCatid(recipeId);
        item.setShoplist_id(flag);
        item.setListName(name);
        item.setListMeserment("2 cups");
        db.AddtoFavorite(item);
        return item;
    }

    @Test
    public void addStoresEachFieldAndSqliteGivesTheListId() {
        add("5", "1", "Rice");
        add("5", "1", "Salt");

        List<ShoppingList> items = db.getshoppingRecipeId("5");
        assertEquals(2, items.size());
        ShoppingList second = items.get(1);
        // The second insert gets id "2", assigned by the database.
        assertEquals("2", second.getId());
        assertEquals("5", second.getCatid());
        assertEquals("1", second.getShoplist_id());
        assertEquals("Salt", second.getListName());
        assertEquals("2 cups", second.getListMeserment());
    }

    @Test
    public void shoppingListLeavesOutItemsFlaggedZero() {
        add("5", "1", "Rice");
        // Flagged "0", so it is stored but getAllData leaves it out.
        add("5", "0", "Salt");

        List<ShoppingList> items = db.getAllData();
        assertEquals(1, items.size());
        assertEquals("Rice", items.get(0).getListName());
    }

    @Test
    public void recipeItemsAreAllOfThatRecipeFlaggedOrNot() {
        add("5", "1", "Rice");
        add("6", "1", "Peas");
        add("5", "0", "Salt");

        // Items come back in insertion order, whatever their flag.
        List<ShoppingList> items = db.getshoppingRecipeId("5");
        assertEquals(2, items.size());
        assertEquals("Rice", items.get(0).getListName());
        assertEquals("Salt", items.get(1).getListName());
    }

    @Test
    public void removeFlagsTheItemZeroAndDropsItsRecipesDuplicatesOnly() {
        // Rows created here: 1 Salt/5, 2 Salt/6, 3 Rice/5, 4 Salt/5.
        add("5", "1", "Salt");
        add("6", "1", "Salt");
        add("5", "1", "Rice");
        add("5", "1", "Salt");

        // Removal uses the id, recipe and name: row 1 is flagged "0", row 4, the same name under
        // recipe 5, is deleted, and row 2, under recipe 6, is left alone.
        ShoppingList remove = new ShoppingList();
        remove.setId("1");
        remove.setCatid("5");
        remove.setListName("Salt");
        db.RemoveShoplist(remove);

        List<ShoppingList> shown = db.getAllData();
        // Row 2 (recipe 6) and row 3 (Rice) stay visible; row 1 is now hidden and row 4 is gone.
        assertEquals(2, shown.size());
        assertEquals("6", shown.get(0).getCatid());
        assertEquals("Rice", shown.get(1).getListName());
        List<ShoppingList> recipe = db.getshoppingRecipeId("5");
        assertEquals(2, recipe.size());
        assertEquals("Salt", recipe.get(0).getListName());
        assertEquals("0", recipe.get(0).getShoplist_id());
    }

    @Test
    public void clearEmptiesTheTableAndListIdsRestartAtOne() {
        add("5", "1", "Rice");
        add("6", "1", "Peas");

        // Every row is removed, and numbering starts again, so the next insert gets id "1".
        db.RemoveAllData();
        assertTrue(db.getshoppingRecipeId("5").isEmpty());
        assertTrue(db.getshoppingRecipeId("6").isEmpty());

        add("7", "1", "Salt");
        assertEquals("1", db.getAllData().get(0).getId());
    }

}
