/*
 * No fields or constructor, so only the event class carries meaning.
 */
package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

public class OneYuanEvent implements IEvent {
}
