package com.evvodex.vixs.contribute.event;

import ui.theme.resources.EventPackage.BaseEvent;

public class NovelInfoEvent implements BaseEvent {
    public String novelInfo;

    /**
     * This constructor leaves novelInfo null, so receivers must handle null.
     */
    public NovelInfoEvent() {
    }

    public NovelInfoEvent(String novelInfo) {
        this.novelInfo = novelInfo;
    }
}
