/*
 * No payload; the event type itself is the whole message.
 */
package com.evvodex.vixs.author.event;

import com.evvodex.common.event.IEvent;

public class SaveDraftEvent implements IEvent {
}
