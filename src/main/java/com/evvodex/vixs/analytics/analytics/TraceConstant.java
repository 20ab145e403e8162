/*
 * Declares an empty public class that defines no constants, fields or methods.
 */
package com.evvodex.vixs.analytics.analytics;

public class TraceConstant {
}
