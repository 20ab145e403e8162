/*
 * A concrete EventDispatcher with no body; any behaviour comes from the interface.
 */
package app.reader.stub;

import app.event.EventDispatcher;

public class NoopCallbackB implements EventDispatcher {
}
