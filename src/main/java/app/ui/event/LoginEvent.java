/*
 * EventDispatcher with no fields; only its class identifies the event.
 */
package app.ui.event;

import app.event.EventDispatcher;

public class LoginEvent implements EventDispatcher {
}
