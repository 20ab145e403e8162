/*
 * Single-method callback with no arguments or result, usable as a lambda.
 */
package app.stat.callback;

public interface StatAction {

    void perform();

}
