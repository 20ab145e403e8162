package app.talvetix.callback;

import app.event.EventDispatcher;

// Empty EventDispatcher implementation
public class DefaultCallback implements EventDispatcher {
}
