/*
 * Holds one error option with an id, a name and a selection flag. Only the flag has a setter, so
 * id and name keep the values they were first filled with.
 */
package com.evvodex.vixs.bookreader.page.bean;

public class ReportErrorEntity {
    private int id;
    private String error_name;
    private boolean hasSelected;

    public final String getErrorName() {
        return error_name;
    }

    public final int getId() {
        return id;
    }

    public final boolean isHasSelected() {
        return hasSelected;
    }

    public final void setHasSelected(boolean hasSelected) {
        this.hasSelected = hasSelected;
    }
}
