/*
 * A PageSection subtype that adds no members to its abstract parent.
 */
package com.evvodex.vixs.bookreader.paging;

public class TxtSection extends PageSection {
}
