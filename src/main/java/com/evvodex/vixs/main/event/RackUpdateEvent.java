/*
 * Event carrying one of five TYPE values, set once in the constructor; null is not rejected.
 */
package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

public class RackUpdateEvent implements IEvent {
    public final TYPE type;
    public RackUpdateEvent(TYPE type) {
        this.type = type;
    }

    public enum TYPE {
        ADD,
        DELETE,
        ALL,  // 更新所有
        COMPLETE,
        EDIT
    }
}
