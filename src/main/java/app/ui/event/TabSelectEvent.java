/*
 * EventDispatcher holding one tab index, set by its constructor.
 */
package app.ui.event;

import app.event.EventDispatcher;

public class TabSelectEvent implements EventDispatcher {

    public int tabIndex;

    public TabSelectEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
