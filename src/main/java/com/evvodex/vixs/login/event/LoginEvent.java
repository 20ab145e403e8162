/*
 * An IEvent carrying one immutable flag: whether the user is now logged in.
 */
package com.evvodex.vixs.login.event;

import com.evvodex.common.event.IEvent;

public class LoginEvent implements IEvent {

    public final boolean loggedIn;

    public LoginEvent(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
