/*
 * Event that carries one RefreshAuthorInfoEntity. It holds the passed object itself rather than a
 * copy of its fields.
 */
package com.evvodex.vixs.contribute.event;

import com.evvodex.vixs.contribute.entity.RefreshAuthorInfoEntity;

import app.event.EventDispatcher;

public class RefreshAuthorInfoEvent implements EventDispatcher {
    public RefreshAuthorInfoEntity authorInfo;

    public RefreshAuthorInfoEvent(RefreshAuthorInfoEntity authorInfo) {
        this.authorInfo = authorInfo;
    }
}
