/*
 * Field-less event, told apart from CashOutEvent only by its type.
 */
package com.evvodex.vixs.contribute.event;

import app.event.EventDispatcher;

public class CashOutFinishEvent implements EventDispatcher {
    public CashOutFinishEvent() {
    }
}
