package app.contribute.event;

import app.event.EventDispatcher;

// Event class that doesn't carry any data
public class ContributeEventC implements EventDispatcher {
}
