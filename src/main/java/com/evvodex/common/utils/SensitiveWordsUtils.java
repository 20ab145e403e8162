/*
 * Empty public class with no fields, methods or constructors declared.
 */
package com.evvodex.common.utils;

public class SensitiveWordsUtils {
}
