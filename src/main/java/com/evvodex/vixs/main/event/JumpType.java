/*
 * Seven jump targets, whose ordinals follow declaration order, so reordering them changes ordinal
 * values.
 */
package com.evvodex.vixs.main.event;

public enum JumpType {
    BOOKSHELF,
    BOOKSTORE, // 书城
    TASK,  // 任务页面
    SHORT,
    MY,
    DETAILS,
    VIP
}
