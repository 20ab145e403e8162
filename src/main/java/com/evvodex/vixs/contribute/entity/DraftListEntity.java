/*
 * One saved draft, with its id, title, creation time, owning book id and body text. It offers
 * plain getters and setters and a toString that prints every field.
 */
package com.evvodex.vixs.contribute.entity;

import java.io.Serializable;

public class DraftListEntity implements Serializable {
    private String id;
    private String draft_title;
    private String create_time;
    private String book_id;
    private String draft_content;

    public String getBook_id() {
        return book_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDraft_content() {
        return draft_content;
    }

    public String getDraft_title() {
        return draft_title;
    }

    public String getId() {
        return id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDraft_content(String draft_content) {
        this.draft_content = draft_content;
    }

    public void setDraft_title(String draft_title) {
        this.draft_title = draft_title;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // The output includes the whole draft_content, so logging this object writes the full
        // draft body; null fields print as 'null' inside the quotes.
        return "DraftListEntity{" +
                "id='" + id + '\'' +
                ", draft_title='" + draft_title + '\'' +
                ", create_time='" + create_time + '\'' +
                ", book_id='" + book_id + '\'' +
                ", draft_content='" + draft_content + '\'' +
                '}';
    }
}
