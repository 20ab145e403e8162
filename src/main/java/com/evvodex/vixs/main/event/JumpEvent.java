/*
 * Event carrying one JumpType, fixed at construction and never reassigned; null is not rejected.
 */
package com.evvodex.vixs.main.event;

import com.evvodex.common.event.IEvent;

public class JumpEvent implements IEvent {
    public final JumpType type;

    public JumpEvent(JumpType type) {
        this.type = type;
    }
}
