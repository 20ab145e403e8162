package com.evvodex.vixs.bookreader.paging;

/**
 * 描述一个段落
 */
public abstract class PageSection {
}
