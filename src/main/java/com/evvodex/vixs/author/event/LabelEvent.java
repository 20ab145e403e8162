/*
 * Event carrying a label list. The constructor stores the given raw ArrayList unchecked and
 * without copying, so its elements must be LabelInfo, and later changes to it show through.
 */
package com.evvodex.vixs.author.event;

import com.evvodex.common.event.IEvent;
import com.evvodex.vixs.contribute.entity.NovelLabelEntity;

import java.util.ArrayList;
import java.util.List;

public class LabelEvent implements IEvent {
    public final List<NovelLabelEntity.LabelInfo> labels;

    public LabelEvent(ArrayList labels) {
        this.labels = labels;
    }
}
