/*
 * Holds a searched book's id, type and name in public fields, and is Serializable for Java object
 * serialization.
 */
package com.evvodex.vixs.search.entity;

import java.io.Serializable;

public class SearchKeyWordEntity implements Serializable {

    public int book_id;
    public int book_type;
    public String book_name;

    @Override
    public String toString() {
        // A null book_name prints as 'null' in quotes.
        return "SearchKeyWordEntity{" +
                "book_id=" + book_id +
                ", book_type=" + book_type +
                ", book_name='" + book_name + '\'' +
                '}';
    }
}
