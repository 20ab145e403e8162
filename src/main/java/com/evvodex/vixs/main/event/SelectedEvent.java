package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

/**
 * Empty event that holds no reference to any selected item.
 */
public class SelectedEvent implements IEvent {
}
