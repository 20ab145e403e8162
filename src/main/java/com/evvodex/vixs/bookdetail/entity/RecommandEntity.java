/*
 * Holds a recommended book's name, cover, id, type and bookmark flag in package-private fields
 * without accessors.
 */
package com.evvodex.vixs.bookdetail.entity;

import java.io.Serializable;

public class RecommandEntity implements Serializable {

    String book_name;//小说名称
    String book_pic;//小说封面路径

    String book_id;//书ID
    int book_type;
    int book_mark;//是否收藏(0-不收藏，1-收藏)

}
