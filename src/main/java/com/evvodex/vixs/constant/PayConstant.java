/*
 * Groups two nested classes, neither of which declares any member.
 */
package com.evvodex.vixs.constant;

public class PayConstant {

    public static class PayLocation {
    }

    public static class PayActive {

    }
}
