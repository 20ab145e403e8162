/*
 * Event that carries one BookFilterWords value, fixed when it is built.
 */
package com.evvodex.vixs.bookdetail;

import com.evvodex.common.event.IEvent;
import com.evvodex.vixs.bookdetail.entity.BookFilterWords;

public class BookFilterWordsEvent implements IEvent {
    public final BookFilterWords filterWords;

    /**
     * The no-argument form leaves filterWords null, so receivers must check it before use.
     */
    public BookFilterWordsEvent() {
        this(null);
    }

    public BookFilterWordsEvent(BookFilterWords filterWords) {
        this.filterWords = filterWords;
    }
}
