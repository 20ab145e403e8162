/*
 * Declares an empty utility class with no fields or methods.
 */
package com.evvodex.vixs.utils;

public class IOUtils {
}
