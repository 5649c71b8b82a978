/*
 * Checks that Constant's filter URL pieces, with the category, radio and country values between
 * them, build one query string, and that the paired key constants are equal.
 */
package com.example.waycreon.receipeapp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConstantTest {

    @Test
    public void filterRequestAndPairedKeys() {
        // The pieces alternate with the values: FILTER_URL + 3 ends in cat_id=3, FILTER_URL1 + 1
        // adds radio_id=1, FILTER_URL2 + 5 adds country_id=5.
        assertEquals("http://recipes.example/recipi_app/jamaican.php?do=JamaicanFilter"
                        + "&cat_id=3&radio_id=1&country_id=5",
                Constant.FILTER_URL + 3 + Constant.FILTER_URL1 + 1 + Constant.FILTER_URL2 + 5);
        assertEquals(Constant.CAT_ID, Constant.ALL_RECIPE_CAT_ID);
        assertEquals(Constant.COUNTRY_ID, Constant.ALL_RECIPE_COUNTRY_ID);
    }

}
