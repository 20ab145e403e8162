/*
 * Declares VibrateUtil as an empty class with no fields or methods.
 */
package com.evvodex.vixs.utils;

public class VibrateUtil {
}
