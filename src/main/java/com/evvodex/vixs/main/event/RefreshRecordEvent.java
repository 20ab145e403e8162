/*
 * Empty event type whose instances are interchangeable and carry no data.
 */
package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

public class RefreshRecordEvent implements IEvent {
}
