/*
 * A class with no fields whose constructor builds an empty LinkedList.
 */
package com.evvodex.vixs.bookreader.paging;

import java.util.LinkedList;

public class PageContent {

    public PageContent() {
        new LinkedList<>();
    }
}
