/*
 * Holds an empty IntegrityTokenCallback interface that declares no methods.
 */
package com.evvodex.vixs.utils;

public class IntegrityHelper {

    public interface IntegrityTokenCallback {

    }
}
