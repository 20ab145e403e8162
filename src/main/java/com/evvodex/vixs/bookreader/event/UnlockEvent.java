/*
 * Another IEvent type with no members, so its instances carry no data.
 */
package com.evvodex.vixs.bookreader.event;

import com.evvodex.common.event.IEvent;

public class UnlockEvent implements IEvent {
}
