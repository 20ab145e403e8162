/*
 * Empty event type that carries no balance or amount, only its class.
 */
package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

public class CoinChangeEvent implements IEvent {
}
