package com.evvodex.vixs.contribute.event;

import ui.theme.resources.EventPackage.BaseEvent;

/**
 * Carries no data; receivers act on the event type only.
 */
public class SaveDraftEvent implements BaseEvent {
    public SaveDraftEvent() {
    }
}
