/*
 * Event with no fields, so the class itself is the only information.
 */
package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

public class KeycodeQueryBookEvent implements IEvent {
}
