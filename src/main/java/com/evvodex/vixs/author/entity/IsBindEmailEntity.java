/*
 * Serializable bean with one int is_bind, matched to its JSON key by field name; it reads 0 when
 * the key is absent.
 */
package com.evvodex.vixs.author.entity;

import java.io.Serializable;

public class IsBindEmailEntity implements Serializable {

    private int is_bind;

    public int getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
    }
}
