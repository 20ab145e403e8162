package com.evvodex.vixs.widget;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Posted after the chapter list's first page is in and its layout direction set: brings the list
 * back to its first row, which the new direction puts at the start.
 */
public final class ScrollRestoreTask implements Runnable {
    public final Runnable owner;
    public final LinearLayoutManager layoutManager;

    public ScrollRestoreTask(Runnable owner, LinearLayoutManager layoutManager) {
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    @Override
    public void run() {
        layoutManager.scrollToPositionWithOffset(0, 0);
    }
}
