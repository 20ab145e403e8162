/*
 * Event carrying one name string; the no-argument constructor leaves it null.
 */
package app.contribute.event;

import app.event.EventDispatcher;

public class NameEvent implements EventDispatcher {
    public String name;

    public NameEvent() {

    }

    public NameEvent(String name) {
        this.name = name;
    }
}
