package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

/**
 * Field-less event whose class alone serves as the message.
 */
public class RetrieveEvent implements IEvent {
}
