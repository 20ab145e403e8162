/*
 * Chapter record with public mutable fields and no behaviour.
 */
package com.evvodex.vixs.bookreader.page;

/**
 * 章节
 */
public class TxtChapter {
    public String chapterUrl;
    public String title; // 标题
    public String content; // 内容
    public long length;
    public boolean locked; // 是否锁章
}
