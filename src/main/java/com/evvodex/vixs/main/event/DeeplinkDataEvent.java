/*
 * Holds no data fields, so any link data must come from elsewhere.
 */
package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

public class DeeplinkDataEvent implements IEvent {
}
