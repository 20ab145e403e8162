/*
 * Serializable category bean with an id, a name and a picture, whose snake_case field names match
 * the JSON keys so Gson can map them without annotations. Setters allow building an instance in
 * code.
 */
package com.evvodex.vixs.author.entity;

import java.io.Serializable;

public class CategoryEntity implements Serializable {

    private String category_id;
    private String category_name;
    private String category_pic;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory_pic() {
        return category_pic;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCategory_pic(String category_pic) {
        this.category_pic = category_pic;
    }

    /**
     * Prints the id without quotes and the name and picture in single quotes, under the label
     * CommonClassifyEntity; for example, id 7 and name Fantasy give
     * CommonClassifyEntity{category_id=7, category_name='Fantasy', category_pic='a.png'}.
     */
    @Override
    public String toString() {
        return "CommonClassifyEntity{" +
                "category_id=" + category_id +
                ", category_name='" + category_name + '\'' +
                ", category_pic='" + category_pic + '\'' +
                '}';
    }
}
