/*
 * Shows the bookshelf notification over the activity held by a BookDetail2Activity$22, using that
 * activity's support fragment manager and a null third argument. The owner's activity is read when
 * run, not at construction.
 */
package com.evvodex.vixs.bookdetail.activity;

import com.evvodex.vixs.utils.BookshelfNotificationUtils;

public final class NotificationTaskRunnable implements Runnable {
    public final BookDetail2Activity$22 owner;
    public NotificationTaskRunnable(BookDetail2Activity$22 owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        BookDetail2Activity$22 ownerTarget = this.owner;
        BookshelfNotificationUtils.getInstance().show(ownerTarget.activity, ownerTarget.activity.getSupportFragmentManager(), null);
    }
}
