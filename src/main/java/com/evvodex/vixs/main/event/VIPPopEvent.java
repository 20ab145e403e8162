package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

/**
 * Empty event type that carries nothing beyond its class identity.
 */
public class VIPPopEvent implements IEvent {
}
