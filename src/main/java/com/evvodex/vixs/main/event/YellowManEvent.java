package com.evvodex.vixs.main.event;

import ui.theme.resources.EventPackage.BaseEvent;

public class YellowManEvent implements BaseEvent {
    /**
     * Public and mutable. It holds the flag exactly as passed to the constructor.
     */
    public boolean enabled;

    public YellowManEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
