/*
 * Carries the requested night-mode state; SettingClickListener sends the inverted displayMeasure
 * flag.
 */
package app.ui.event;

import app.event.EventDispatcher;

public class NightModeEvent implements EventDispatcher {

    public boolean enabled;

    public NightModeEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
