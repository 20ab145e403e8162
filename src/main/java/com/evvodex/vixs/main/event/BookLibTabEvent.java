package com.evvodex.vixs.main.event;

import ui.theme.resources.EventPackage.BaseEvent;

/**
 * Holds no fields, so receivers can act only on its type.
 */
public class BookLibTabEvent implements BaseEvent {
    public BookLibTabEvent() {
    }
}
