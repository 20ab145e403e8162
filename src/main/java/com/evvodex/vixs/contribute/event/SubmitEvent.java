package com.evvodex.vixs.contribute.event;

import ui.theme.resources.EventPackage.BaseEvent;

/**
 * Carries no data; the event type alone tells receivers to act.
 */
public class SubmitEvent implements BaseEvent {
    public SubmitEvent() {
    }
}
