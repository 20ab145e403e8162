/*
 * Holds an optional BookFilterWords as an EventDispatcher; the no-argument constructor leaves
 * filterWords null, so readers must check it.
 */
package app.bookdetail;

import com.evvodex.vixs.bookdetail.entity.BookFilterWords;

import app.event.EventDispatcher;

public class BookFilterHolder implements EventDispatcher {
    public final BookFilterWords filterWords;

    public BookFilterHolder() {
        filterWords = null;
    }

    public BookFilterHolder(BookFilterWords words) {
        filterWords = words;
    }
}
