package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

/**
 * Field-less event type in which all instances are equivalent.
 */
public class ShowVipEvent implements IEvent {
}
