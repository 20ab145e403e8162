/*
 * Lists the secondary source of a detail-page visit, each constant pairing a label string with an
 * integer type code. BookListActivity sends OTHERS.getType() alongside the primary source.
 */
package com.evvodex.vixs.bookdetail.entity;

public enum SourceSubEnum {
    //详情页副来源
    OTHERS("others", 0),
    RANK_BANNER("banner_rank", 1),
    RANK_BOOK("rank_book", 2),
    STORE_BANNER("store_banner", 3),
    STORE_CLASSY("store_classy", 4),
    SEARCH("search", 5),
    SEARCH_HOT("search_hot", 6),
    SEARCH_RECOMMEND("hot_books", 7),
    APP_DIALOG("app_dialog", 8),
    APP_DIALOG_OPEN("app_dialog_open", 9),
    ;

    private String sourceDec;
    private int type;

    /**
     * Type codes run from 0 to 9 in declaration order, so each code equals the constant's ordinal.
     */
    SourceSubEnum(String desc, int type) {
        this.sourceDec = desc;
        this.type = type;
    }

    public String getSourceDec() {
        return sourceDec;
    }

    public int getType() {
        return type;
    }
}
