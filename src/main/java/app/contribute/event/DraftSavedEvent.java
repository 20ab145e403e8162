package app.contribute.event;

import app.event.EventDispatcher;

/**
 * Event without payload; the draft list reloads when it receives it.
 */
public class DraftSavedEvent implements EventDispatcher {
}
