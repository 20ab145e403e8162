/*
 * Event carrying a list of NovelActiveEntity items. The constructor keeps the caller's list
 * reference itself.
 */
package com.evvodex.vixs.contribute.event;

import com.evvodex.vixs.contribute.entity.NovelActiveEntity;

import java.util.List;

import app.event.EventDispatcher;

public class ActiveEvent implements EventDispatcher {
    public List<NovelActiveEntity> actives;

    public ActiveEvent(List<NovelActiveEntity> actives) {
        this.actives = actives;
    }
}
