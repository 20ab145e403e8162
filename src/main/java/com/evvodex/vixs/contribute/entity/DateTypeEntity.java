/*
 * Wraps a list of strings in a serializable holder. The constructor keeps the caller's list
 * reference itself rather than copying it.
 */
package com.evvodex.vixs.contribute.entity;

import java.io.Serializable;
import java.util.List;

public class DateTypeEntity implements Serializable {
    public DateTypeEntity(List<String> list) {
        this.list = list;
    }

    public List<String> list;

    public List<String> getList() {
        return list;
    }
}
