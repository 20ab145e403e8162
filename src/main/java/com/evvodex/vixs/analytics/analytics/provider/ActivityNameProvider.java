/*
 * Empty class: no fields, no methods, nothing to call or configure.
 */
package com.evvodex.vixs.analytics.analytics.provider;

public class ActivityNameProvider {

}
