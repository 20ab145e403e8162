/*
 * Runnable whose run ends by throwing a NullPointerException through throw null.
 */
package com.evvodex.vixs.bookreader.page;

class PageLoader$1 implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
