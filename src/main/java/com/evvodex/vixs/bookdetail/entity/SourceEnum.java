/*
 * Lists where a detail-page visit came from, each constant pairing a label string with an integer
 * type code. Callers pass the code on; for example, BookListActivity sends BOOK_STORE.getType().
 */
package com.evvodex.vixs.bookdetail.entity;

public enum SourceEnum {
    //source 详情页来源
    OTHERS("others", 0),
    SINGLE_BOOK("single_book", 1),
    SHARE_BOOK("single_book",2),
    BOOK_RANK("book_rank", 3),
    BOOK_STORE("book_store", 4),
    SEARCH("search", 5),
    BOOK_WAIT_FREE("wait_free", 6),
    APP_AD("add_dialog", 7),
    GUESSU_LIKE("guess_like", 8),
    MESSAGE_PUSH("message_push", 9),
    APP_BANNER_MINE("app_banner_mine", 10),
    ;

    private String sourceDec;
    private int type;

    /**
     * Type codes run from 0 to 10 in declaration order.
     */
    SourceEnum(String desc, int type) {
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
