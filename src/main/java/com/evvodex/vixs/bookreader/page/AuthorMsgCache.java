/*
 * Holds AuthorMsgBean entries in a map keyed by user id and book id, reached through one lazily
 * created shared instance.
 */
package com.evvodex.vixs.bookreader.page;

import com.evvodex.vixs.bookreader.page.bean.AuthorMsgBean;

import java.util.HashMap;

public class AuthorMsgCache {

    public volatile static AuthorMsgCache instance;

    public final HashMap cache;

    public AuthorMsgCache() {
        cache = new HashMap<String, AuthorMsgBean>();
    }

    public static AuthorMsgCache getInstance() {
        // Checked twice so that only one instance is ever built.
        if (instance == null) {
            synchronized (AuthorMsgCache.class) {
                if (instance == null) {
                    instance = new AuthorMsgCache();
                }
            }
        }

        return instance;
    }

    public final AuthorMsgBean getAuthorMsg(String userId, String bookId) {
        // The key is userId, "book" and bookId joined, so user "7" and book "12" give "7book12"; a
        // missing key returns null.
        return (AuthorMsgBean) this.cache.get(userId + "book" + bookId);
    }
}
