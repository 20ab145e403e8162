/*
 * Event with no fields that carries no amount or product, just its type.
 */
package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

public class RechargeEvent implements IEvent {
}
