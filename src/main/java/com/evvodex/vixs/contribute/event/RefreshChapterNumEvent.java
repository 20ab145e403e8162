package com.evvodex.vixs.contribute.event;

import ui.theme.resources.EventPackage.BaseEvent;

public class RefreshChapterNumEvent implements BaseEvent {
    public String chapterNum;

    /**
     * chapterNum is a String, matching ChapterEntity.chapterNum rather than
     * ChapterNumEntity.list_order.
     */
    public RefreshChapterNumEvent(String chapterNum) {
        this.chapterNum = chapterNum;
    }
}
