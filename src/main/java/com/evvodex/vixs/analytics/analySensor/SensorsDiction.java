/*
 * Holds dictionary constants for analytics properties; only LoginDicition defines values, naming
 * two popup sources.
 */
package com.evvodex.vixs.analytics.analySensor;

public class SensorsDiction {

    public static class LoginDicition {
        public static final String ME_POPUPS = "me_popups";
        public static final String RECHARGE_POPUPS = "recharge_popups";
    }

    public static class CommentDicition {
    }

    public static class bookEntryDiction {
    }

    public static class AdInDiction {
    }

}
