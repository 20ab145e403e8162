package com.evvodex.vixs.contribute.event;

import ui.theme.resources.EventPackage.BaseEvent;

/**
 * Carries no data; only its type signals receivers.
 */
public class AuthorRisterDrawFinishEvent implements BaseEvent {
    public AuthorRisterDrawFinishEvent() {
    }
}
