/*
 * Fieldless event; receivers can use only its type.
 */
package com.evvodex.vixs.author.event;

import com.evvodex.common.event.IEvent;

public class SubmitEvent implements IEvent {
}
