package com.evvodex.common.event;

/**
 * An event posted on the app bus.
 */
public interface IEvent {
}
