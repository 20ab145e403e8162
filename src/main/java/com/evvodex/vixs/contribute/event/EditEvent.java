package com.evvodex.vixs.contribute.event;

import ui.theme.resources.EventPackage.BaseEvent;

public class EditEvent implements BaseEvent {
    public String text;

    /**
     * text is stored as given; a null text stays null.
     */
    public EditEvent(String text) {
        this.text = text;
    }
}
