/*
 * Holds one shared int constant, STATUS_IDLE, whose value is 0.
 */
package app.sdk.bootstrap;

public class Defaults {

    public static final int STATUS_IDLE = 0;
}
