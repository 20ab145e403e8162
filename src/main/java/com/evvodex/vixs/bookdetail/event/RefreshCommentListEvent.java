package com.evvodex.vixs.bookdetail.event;

import com.evvodex.common.event.IEvent;

/**
 * 刷新评论列表
 */
public class RefreshCommentListEvent  implements IEvent {
}
