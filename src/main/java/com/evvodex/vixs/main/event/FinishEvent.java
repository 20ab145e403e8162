/*
 * Event type without fields, so its class is the whole message.
 */
package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

public class FinishEvent implements IEvent {
}
