/*
 * Event carrying a chapter number, kept as a String rather than an int.
 */
package com.evvodex.vixs.contribute.event;

import app.event.EventDispatcher;

public class RefreshChapterNumEvent implements EventDispatcher {
    public String chapterNum;

    public RefreshChapterNumEvent(String chapterNum) {
        this.chapterNum = chapterNum;
    }
}
