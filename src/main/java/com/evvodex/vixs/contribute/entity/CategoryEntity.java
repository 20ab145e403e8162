/*
 * One category with an int id, a name and a picture string, plus a toString that prints all three
 * fields for logging.
 */
package com.evvodex.vixs.contribute.entity;

import java.io.Serializable;

public class CategoryEntity implements Serializable {
    private int category_id;
    private String category_name;
    private String category_pic;

    public int getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory_pic() {
        return category_pic;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCategory_pic(String category_pic) {
        this.category_pic = category_pic;
    }

    @Override
    public String toString() {
        // The printed label reads "CommonClassifyEntity", not this class's name, so log searches
        // must use that string. The name and picture are wrapped in single quotes.
        return "CommonClassifyEntity{" +
                "category_id=" + category_id +
                ", category_name='" + category_name + '\'' +
                ", category_pic='" + category_pic + '\'' +
                '}';
    }
}
