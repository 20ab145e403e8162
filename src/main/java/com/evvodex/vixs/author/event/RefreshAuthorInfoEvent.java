/*
 * Event with a public mutable account info field, null until the sender sets it.
 */
package com.evvodex.vixs.author.event;

import com.evvodex.common.event.IEvent;
import com.evvodex.vixs.author.entity.AuthorAccountInfoEntity;

public class RefreshAuthorInfoEvent implements IEvent {
    public AuthorAccountInfoEntity authorAccountInfo;
}
