/*
 * EventDispatcher holding a single page index as a public field.
 */
package app.ui.event;

import app.event.EventDispatcher;

public class PageSwitchEvent implements EventDispatcher {

    public int pageIndex;

    public PageSwitchEvent(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
