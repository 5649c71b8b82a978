/*
 * A plain holder for one ingredient row; ShoppingListTest shows the database fills id itself,
 * lists rows by recipe through catid, and uses shoplist_id as a visibility flag.
 */
package com.example.waycreon.receipeapp;

/**
 * One shopping-list item as DatabaseShoppingList stores it; catid holds the recipe id.
 */
public class ShoppingList {

    /**
     * Set by SQLite on insert: 1, 2, ... in insertion order, restarting at 1 after RemoveAllData.
     */
    private String id;
    private String catid;
    /**
     * "1" shows the item in getAllData; "0" hides it there but getshoppingRecipeId still returns
     * it, and RemoveShoplist sets it to "0".
     */
    private String shoplist_id;
    private String listName;
    /**
     * Free text such as "2 cups", stored and returned unchanged.
     */
    private String listMeserment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getShoplist_id() {
        return shoplist_id;
    }

    public void setShoplist_id(String shoplist_id) {
        this.shoplist_id = shoplist_id;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public String getListMeserment() {
        return listMeserment;
    }

    public void setListMeserment(String listMeserment) {
        this.listMeserment = listMeserment;
    }

}
