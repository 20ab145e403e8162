/*
 * An empty class in the paging package that declares no members.
 */
package com.evvodex.vixs.bookreader.paging;

public class PagingAuthorMessage {
}
