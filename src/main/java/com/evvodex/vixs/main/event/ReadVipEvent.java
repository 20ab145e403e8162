/*
 * Empty event type that holds no VIP state, where only its class matters.
 */
package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

public class ReadVipEvent implements IEvent {
}
