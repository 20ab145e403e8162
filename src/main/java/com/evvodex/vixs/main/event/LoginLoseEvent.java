/*
 * Empty event type whose instances carry no state and are interchangeable.
 */
package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

public class LoginLoseEvent implements IEvent {
}
