/*
 * Plain bean with private content and title strings and an explicit empty constructor.
 */
package com.evvodex.vixs.author.entity;

public class ExplanationBean {

    private String content;
    private String title;

    public ExplanationBean() {
    }

}
