/*
 * An empty class in the paging package with no fields or methods.
 */
package com.evvodex.vixs.bookreader.paging;

public class PagingHelper {
}
