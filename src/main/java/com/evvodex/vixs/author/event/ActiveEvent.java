/*
 * Event that carries an active id and name, both fixed at construction through final public
 * fields.
 */
package com.evvodex.vixs.author.event;

import com.evvodex.common.event.IEvent;

public class ActiveEvent implements IEvent {
    public final String activeId;
    public final String activeName;

    public ActiveEvent(String activeId, String activeName) {
        this.activeId = activeId;
        this.activeName = activeName;
    }
}
