/*
 * Exercises DatabaseHandler's favourites table through a Robolectric application: adding, listing,
 * the id map, lookup by id and removal. Each test creates its own handler and begins with an empty
 * table, as the first check in idMapHoldsEachIdAndIsEmptyForAnEmptyTable shows.
 */
package com.example.waycreon.receipeapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    /**
     * Description and image URL are built from the name, so assertRecipe can check all four fields
     * from just the id and the name.
     */
    private static Pojo recipe(String id, String name) {
        Pojo pj = new Pojo();
        pj.setId(id);
        pj.setCategoryName(name);
        pj.setCategoryDesc(name + " desc");
        pj.setImageurl(name + ".png");
        return pj;
    }

    private static void assertRecipe(String id, String name, Pojo pj) {
        assertEquals(id, pj.getId());
        assertEquals(name, pj.getCategoryName());
        assertEquals(name + " desc", pj.getCategoryDesc());
        assertEquals(name + ".png", pj.getImageurl());
    }

    @Test
    public void addKeepsOneRowPerId() {
        db.AddtoFavorite(recipe("7", "Stew"));
        // The second add with the same id is ignored rather than replacing the first, so "Stew"
        // remains.
        db.AddtoFavorite(recipe("7", "Curry"));

        List<Pojo> all = db.getAllData();
        assertEquals(1, all.size());
        assertRecipe("7", "Stew", all.get(0));
    }

    @Test
    public void listGivesEveryFieldInItsPlace() {
        db.AddtoFavorite(recipe("1", "Stew"));
        db.AddtoFavorite(recipe("2", "Curry"));

        List<Pojo> all = db.getAllData();
        assertEquals(2, all.size());
        // Rows come back in insertion order.
        assertRecipe("1", "Stew", all.get(0));
        assertRecipe("2", "Curry", all.get(1));
    }

    @Test
    public void idMapHoldsEachIdAndIsEmptyForAnEmptyTable() {
        assertTrue(db.getAllDataFav().isEmpty());

        db.AddtoFavorite(recipe("3", "Stew"));
        db.AddtoFavorite(recipe("9", "Curry"));

        // getAllDataFav maps each stored id to itself, so it serves as a set of favourite ids.
        HashMap<String, String> expected = new HashMap<>();
        expected.put("3", "3");
        expected.put("9", "9");
        assertEquals(expected, db.getAllDataFav());
    }

    @Test
    public void oneRowByIdAndNothingForUnknownOrNullId() {
        db.AddtoFavorite(recipe("3", "Stew"));
        db.AddtoFavorite(recipe("9", "Curry"));

        List<Pojo> row = db.getFavRow("9");
        assertEquals(1, row.size());
        assertRecipe("9", "Curry", row.get(0));
        assertTrue(db.getFavRow("4").isEmpty());
        // A null id gives an empty list, the same as an unknown id.
        assertTrue(db.getFavRow(null).isEmpty());
    }

    @Test
    public void removeGoesByIdOnly() {
        db.AddtoFavorite(recipe("3", "Stew"));
        db.AddtoFavorite(recipe("9", "Curry"));

        // Id 99 matches no row even though the name "Stew" does, so nothing is removed; removing
        // id 3 under a different name then deletes it.
        db.RemoveFav(recipe("99", "Stew"));
        assertEquals(2, db.getAllData().size());

        db.RemoveFav(recipe("3", "Other"));
        List<Pojo> all = db.getAllData();
        assertEquals(1, all.size());
        assertEquals("9", all.get(0).getId());
    }

}
