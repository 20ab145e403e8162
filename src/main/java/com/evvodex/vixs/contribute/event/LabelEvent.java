package com.evvodex.vixs.contribute.event;

import com.evvodex.vixs.contribute.entity.NovelLabelEntity;

import java.util.List;

import ui.theme.resources.EventPackage.BaseEvent;

public class LabelEvent implements BaseEvent {
    public List<NovelLabelEntity.LabelInfo> labels;

    /**
     * Keeps the list reference; receivers see later changes to that list.
     */
    public LabelEvent(List<NovelLabelEntity.LabelInfo> labels) {
        this.labels = labels;
    }
}
