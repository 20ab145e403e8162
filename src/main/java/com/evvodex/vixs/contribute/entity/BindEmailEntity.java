/*
 * Carries three strings about an author's email binding: the address and two flag-like fields,
 * each with a plain getter and setter.
 */
package com.evvodex.vixs.contribute.entity;

import java.io.Serializable;

public class BindEmailEntity implements Serializable {
    private String author_email;
    /**
     * author_info_done and is_author are strings, not booleans, so checks must compare their text
     * and allow for null.
     */
    private String author_info_done;
    private String is_author;

    public String getAuthor_email() {
        return author_email;
    }

    public String getAuthor_info_done() {
        return author_info_done;
    }

    public String getIs_author() {
        return is_author;
    }

    public void setAuthor_email(String author_email) {
        this.author_email = author_email;
    }

    public void setAuthor_info_done(String author_info_done) {
        this.author_info_done = author_info_done;
    }

    public void setIs_author(String is_author) {
        this.is_author = is_author;
    }
}
