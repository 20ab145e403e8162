package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

/**
 * No fields or constructor arguments, so the class alone is the payload.
 */
public class ShortVipEvent implements IEvent {
}
