/*
 * Carries a section count and the list of BookChapterBean items decoded by Gson, both read-only
 * afterwards.
 */
package com.evvodex.vixs.bookreader.entity;

import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChapterEntity {

    /**
     * Boxed Integer, so an absent key yields null, not 0.
     */
    @SerializedName("section_num")
    private Integer sectionNum;
    @SerializedName("list")
    private List<BookChapterBean> list;

    public final List<BookChapterBean> getList() {
        return list;
    }

    public final Integer getSectionNum() {
        return sectionNum;
    }
}
