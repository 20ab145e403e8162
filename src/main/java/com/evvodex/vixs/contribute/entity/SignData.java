/*
 * Holds one int sign_count, which reads as 0 when never set.
 */
package com.evvodex.vixs.contribute.entity;

import java.io.Serializable;

public class SignData implements Serializable {
    private int sign_count;

    public int getSign_count() {
        return sign_count;
    }

    public void setSign_count(int sign_count) {
        this.sign_count = sign_count;
    }
}
