/*
 * Declares a PayHelper class with no fields or methods.
 */
package com.evvodex.vixs.googleservice;

public class PayHelper {
}
