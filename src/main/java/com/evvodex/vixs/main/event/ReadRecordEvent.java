/*
 * Field-less event type that carries nothing beyond the class itself.
 */
package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

public class ReadRecordEvent implements IEvent {
}
