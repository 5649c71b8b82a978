/*
 * A plain holder with one getter and setter per stored column; FavouritesTest shows
 * DatabaseHandler gives back all four fields as they were stored, and keys adds, lookups and
 * removals by id alone.
 */
package com.example.waycreon.receipeapp;

/**
 * One favourite recipe as DatabaseHandler stores it.
 */
public class Pojo {

    /**
     * Kept as text, so ids compare as strings such as "7".
     */
    private String id;
    private String categoryName;
    private String categoryDesc;
    private String imageurl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

}
