/*
 * Wraps a single int list_order, which reads as 0 when never set.
 */
package com.evvodex.vixs.contribute.entity;

import java.io.Serializable;

public class ChapterNumEntity implements Serializable {
    private int list_order;

    public int getList_order() {
        return list_order;
    }

    public void setList_order(int list_order) {
        this.list_order = list_order;
    }
}
