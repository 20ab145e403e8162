package com.evvodex.vixs.bookdetail.entity;

import java.io.Serializable;

/**
 * Field names are the JSON keys and must match exactly, spelling included. The int counts and sex
 * are 0 when their keys are absent.
 */
public class AuthorSimpleEntity implements Serializable {
    public String id;           //"id": 作者id
    public String avater;          //"avater": 作者头像
    public String author_penname;        //"author_penname": 作者笔名

    public int published_book_num;      //"published_book_num": 作者作品数量
    public int published_book_word_num; //"published_book_word_num": 作者总字数
    public int sex;           //"sex": 性别
    public String remainder;        //"remainder":   个人信息
    public String author_url;       // "author_url": 个人前端地址

}
