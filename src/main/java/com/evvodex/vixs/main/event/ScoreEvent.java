package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

/**
 * Event type with no fields, so it carries no score value itself.
 */
public class ScoreEvent implements IEvent {
}
