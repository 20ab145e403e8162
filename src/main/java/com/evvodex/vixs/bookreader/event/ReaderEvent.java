/*
 * Event type with no fields or methods; it only implements IEvent.
 */
package com.evvodex.vixs.bookreader.event;

import com.evvodex.common.event.IEvent;

public class ReaderEvent implements IEvent {
}
