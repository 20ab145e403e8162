package com.evvodex.vixs.author.activity;

/**
 * Roles a page of the novel detail pager can take.
 */
public interface IBinder {

    /** A page that can switch into edit mode. */
    interface IEdit {
        void onEdit();
    }
}
