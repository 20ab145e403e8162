package com.evvodex.vixs.bookdetail.entity;

import java.io.Serializable;

/**
 * Field names are the JSON keys. is_free and is_pay are separate flags; neither is computed from
 * the other.
 */
public class BookChapterEntity implements Serializable {
    public int is_free; // 0-不免费，1-免费
    public int is_pay; // 免费章节(不需要支付)=0，VIP章节=1
    public float discount; // 折扣:1和0单独判断 , 小于1 则是即使折扣 0是免费
    public float coin; // 章节所需要的巴豆
    public long update_time; //更新时间
    public String section_id;// 章节section_id
    public String book_id;// 书本id
    public int list_order; // 0 正序 2 逆序
    public String title; //章节标题
    public String osspath; // 章节oss路径
    public long word_num; // 字数
    public int position; // 章节位置



    //限免参数
    public int pelnoTixBookNum;
}
