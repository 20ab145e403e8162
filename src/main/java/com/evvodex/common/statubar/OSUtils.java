/*
 * Empty class body; the annotation only mutes an IDE access-level inspection.
 */
package com.evvodex.common.statubar;

@SuppressWarnings("WeakerAccess")
public class OSUtils {
}
