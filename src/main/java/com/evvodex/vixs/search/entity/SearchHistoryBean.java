/*
 * Holds one search-history entry, a book name, which toString prints single-quoted.
 */
package com.evvodex.vixs.search.entity;

public class SearchHistoryBean {

    public String book_name;

    @Override
    public String toString() {
        return "SearchHistoryBean{" +
                "book_name='" + book_name + '\'' +
                '}';
    }
}
