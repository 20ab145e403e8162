/*
 * Event with one mutable public int count, which stays 0 unless assigned after construction.
 */
package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

public class RefreshTaskEvent implements IEvent {
    public int count;
}
