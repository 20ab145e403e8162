/*
 * Five phone call states, covering outgoing and incoming calls and their ends.
 */
package com.evvodex.common.utils.receiver;

public enum PhoneReceiver$CallState {
    Outgoing,
    OutgoingEnd,
    IncomingRing,
    Incoming,
    IncomingEnd
}
