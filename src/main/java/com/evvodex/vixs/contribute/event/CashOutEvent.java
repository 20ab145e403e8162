/*
 * Field-less event whose class is its only information.
 */
package com.evvodex.vixs.contribute.event;

import app.event.EventDispatcher;

public class CashOutEvent implements EventDispatcher {
    public CashOutEvent() {
    }
}
