/*
 * IEvent type with no fields, so an instance carries nothing beyond its own class.
 */
package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

public class BookLibTabEvent implements IEvent {
    public BookLibTabEvent() {
    }
}
