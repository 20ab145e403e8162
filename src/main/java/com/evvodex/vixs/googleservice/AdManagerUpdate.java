/*
 * Holds a public int constant of 0, which FullScreenAdCallback reads, and a callback interface
 * that declares no methods.
 */
package com.evvodex.vixs.googleservice;

import java.util.ArrayList;

public class AdManagerUpdate {
    public static final int defaultValue = 0;

    public interface GoogleAdCallBack {
    }

    static {
        new ArrayList();
    }
}
