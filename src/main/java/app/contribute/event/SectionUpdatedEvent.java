package app.contribute.event;

import app.event.EventDispatcher;

// Event without payload; the section list reloads when it receives it.
public class SectionUpdatedEvent implements EventDispatcher {
}
