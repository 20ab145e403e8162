/*
 * Holds one word filter rule: a taboo string, its substitute, and an int status, all stored as
 * given with no checks on range or null.
 */
package com.evvodex.vixs.bookdetail.entity;

import java.io.Serializable;

public class FilterWord implements Serializable {

    private int status;

    private String taboo;
    private String substitute;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }



    public String getTaboo() {
        return taboo;
    }

    public void setTaboo(String taboo) {
        this.taboo = taboo;
    }


    public String getSubstitute() {
        return substitute;
    }

    public void setSubstitute(String substitute) {
        this.substitute = substitute;
    }



}
