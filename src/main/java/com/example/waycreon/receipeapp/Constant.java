/*
 * Holds the server endpoint strings and JSON key names as public static constants. Endpoints that
 * end in "=" are prefixes that callers complete by appending a value. The filter URL is built by
 * joining FILTER_URL, FILTER_URL1 and FILTER_URL2, each followed by its own value, into one query
 * string.
 */
package com.example.waycreon.receipeapp;

import java.io.Serializable;

public class Constant implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Complete URL with no parameter to append; it fetches the whole category list in one request.
	 */
	public static final String ALL_CATEGORIES_URL = "http://recipes.example/recipi_app/categories.php?do=All_Categories";

    public static final String CATEGORYWISE_RECIPES = "http://recipes.example/recipi_app/jamaican.php?do=JamaicanRecipe&cat_id=";

    /**
     * Assembled as FILTER_URL + category id + FILTER_URL1 + radio id + FILTER_URL2 + country id,
     * so the pieces must be joined in that order.
     */
    public static final String FILTER_URL = "http://recipes.example/recipi_app/jamaican.php?do=JamaicanFilter&cat_id=";
    public static final String FILTER_URL1 = "&radio_id=";
    public static final String FILTER_URL2 = "&country_id=";

    /**
     * Takes a category id and then FILTER_BOTH1 with a country id appended.
     */
    public static final String FILTER_BOTH = "http://recipes.example/recipi_app/filter.php?do=Category_both&cat_id=";
    public static final String FILTER_BOTH1 = "&country_id=";

    public static final String RECIPE_DETAILS = "http://recipes.example/recipi_app/recipes.php?do=RecipeDetails&recipe_id=";

    /**
     * The search term is appended raw, so any URL encoding has to be done before concatenation.
     */
    public static final String SEARCH_URL = "http://recipes.example/recipi_app/jamaican.php?do=SearchJamaican&search=";

    public static final String CATEGORY_PACKAGE_NAME = "PackageName";


    /**
     * Base path that image file names are appended to.
     */
    public static final String ALL_CATEGORY_IMAGE_URL = "http://recipes.example/recipi_app/images/";

    /**
     * Name of the JSON array that holds recipe records; the ALL_RECIPE_* keys below name the
     * fields inside each record.
     */
    public static final String ALL_RECIPE_ARRAY_NAME = "Data";
    public static final String ALL_RECIPE_ID = "recipi_id";
    public static final String ALL_RECIPE_IMAGE = "image_url";
    public static final String ALL_RECIPE_COUNTRY_ID = "country_id";
    public static final String ALL_RECIPE_NAME = "recipi_name";
    public static final String ALL_RECIPE_DESC = "recipi_desc";
    public static final String ALL_RECIPE_CAT_ID = "cat_id";
    public static final String ALL_RECIPE_IS_VEG = "is_veg";
    public static final String ALL_RECIPE_DIRECTION = "directions";
    public static final String ALL_RECIPE_INGRIDIENT = "recipi_ingredients";


    /**
     * Several keys here share their text with ALL_RECIPE_* keys, such as "cat_id" and
     * "country_id", so either constant reads the same JSON field.
     */
    public static final String CAT_ID = "cat_id";
    public static final String CAT_NAME = "cat_name";
    public static final String CAT_URL = "cat_url";
    public static final String CAT_DESC = "cat_description";
    public static final String COUNTRY_ID = "country_id";
    public static final String CATEGORY_CID = "cid";
    public static final String CATEGORY_IMAGE_URL = "category_image";

    public static final String COUNTRY_NAME = "country_name";


}
