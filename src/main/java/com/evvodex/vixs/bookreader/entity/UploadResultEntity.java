/*
 * Plain holder for two int counters; with no annotations, any Gson mapping uses the field names
 * count and urging_nums as keys, and missing keys leave 0.
 */
package com.evvodex.vixs.bookreader.entity;

import java.io.Serializable;

public class UploadResultEntity implements Serializable {

    private int count;
    private int urging_nums;

    public int getCount() {
        return count;
    }

    public int getUrging_nums() {
        return urging_nums;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUrging_nums(int urging_nums) {
        this.urging_nums = urging_nums;
    }
}
