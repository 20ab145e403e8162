/*
 * Event carrying a novel info string. The no-argument constructor leaves that string null.
 */
package com.evvodex.vixs.contribute.event;

import app.event.EventDispatcher;

public class NovelInfoEvent implements EventDispatcher {
    public String novelInfo;

    public NovelInfoEvent() {
    }

    public NovelInfoEvent(String novelInfo) {
        this.novelInfo = novelInfo;
    }
}
