/*
 * Event that hands a list of novel entities to event subscribers.
 */
package app.contribute.event;

import com.evvodex.vixs.contribute.entity.NovelActiveEntity;

import java.util.List;

import app.event.EventDispatcher;

public class ActiveListEvent implements EventDispatcher {
    public List<NovelActiveEntity> activeList;

    /**
     * Stores the caller's list reference as given, without copying it.
     */
    public ActiveListEvent(List<NovelActiveEntity> activeList) {
        this.activeList = activeList;
    }
}
