/*
 * Serializable holder of one chapter's text with its book and section ids, free flag, coin cost
 * and discount.
 */
package com.evvodex.vixs.bookdetail.entity;

import java.io.Serializable;

@Deprecated
public class BookCgapterContentEntity implements Serializable {

	public String book_id;
	public String section_id;
	public int is_free;
	/**
	 * 解锁需要的币数量
	 */
	public String coin;
	public String title;
	public String section_content;
	public String amd5;
	public int update_time;
	public float discount;
}
