/*
 * Event that carries no data; its type alone is the signal.
 */
package com.evvodex.vixs.bookdetail;

import com.evvodex.common.event.IEvent;

public class BookDetailEvent implements IEvent {
    public BookDetailEvent() {

    }
}
