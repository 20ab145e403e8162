package com.evvodex.vixs.contribute.event;

import ui.theme.resources.EventPackage.BaseEvent;

/**
 * Carries no data; receivers react to its type alone.
 */
public class CashOutEvent implements BaseEvent {
    public CashOutEvent() {
    }
}
