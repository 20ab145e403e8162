/*
 * Event carrying a list of NovelLabelEntity.LabelInfo entries. The list is stored by reference, so
 * the sender's list and the event's field are the same object.
 */
package com.evvodex.vixs.contribute.event;

import com.evvodex.vixs.contribute.entity.NovelLabelEntity;

import java.util.List;

import app.event.EventDispatcher;

public class LabelEvent implements EventDispatcher {
    public List<NovelLabelEntity.LabelInfo> labels;

    public LabelEvent(List<NovelLabelEntity.LabelInfo> labels) {
        this.labels = labels;
    }
}
