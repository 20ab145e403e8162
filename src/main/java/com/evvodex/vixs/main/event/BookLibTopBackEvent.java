/*
 * Event with no fields or constructor arguments, where only its type matters.
 */
package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

public class BookLibTopBackEvent implements IEvent {
}
