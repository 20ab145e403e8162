/*
 * Field-less event type whose class alone carries meaning, with no payload.
 */
package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

public class AppConfigEvent implements IEvent {
}
