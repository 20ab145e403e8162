/*
 * Field-less event in which every instance is interchangeable and only its class matters.
 */
package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

public class ExecuteVipEvent implements IEvent {
}
