/*
 * IEvent carrying a single public, non-final boolean flag set at construction.
 */
package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

public class YellowManEvent implements IEvent {
    public boolean enabled;

    public YellowManEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
