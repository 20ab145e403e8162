/*
 * Final class with no members, so it cannot be subclassed.
 */
package com.evvodex.vixs.bookreader.page;

public final class Voids {
}
