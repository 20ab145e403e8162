/*
 * Accepts a mode argument but keeps none of it; receivers see only the type.
 */
package app.ui.event;

import app.event.EventDispatcher;

public class ThemeChangeEvent implements EventDispatcher {

    public ThemeChangeEvent(int mode) {
    }
}
