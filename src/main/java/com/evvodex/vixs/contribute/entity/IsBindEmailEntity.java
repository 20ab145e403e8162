/*
 * Holds one int, is_bind, which reads as 0 when never set.
 */
package com.evvodex.vixs.contribute.entity;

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
