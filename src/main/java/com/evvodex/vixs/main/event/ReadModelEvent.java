/*
 * Event carrying one final String model, and any value, including null, is accepted.
 */
package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

public class ReadModelEvent implements IEvent {
    public final String model;

    public ReadModelEvent(String model) {
        this.model = model;
    }
}
