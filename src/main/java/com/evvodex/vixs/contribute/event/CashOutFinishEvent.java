package com.evvodex.vixs.contribute.event;

import ui.theme.resources.EventPackage.BaseEvent;

/**
 * Carries no data; its type is the whole signal.
 */
public class CashOutFinishEvent implements BaseEvent {
    public CashOutFinishEvent() {
    }
}
