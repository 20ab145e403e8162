/*
 * Describes one grade choice as a serializable value, with an id, a title, a content description
 * and a selected flag.
 */
package com.evvodex.vixs.contribute.entity;

import java.io.Serializable;

public class NovelGradeEntity implements Serializable {
    public String id;
    public String title;
    public String content_desc;//内容简述：
    /**
     * Kept as an int rather than a boolean. It is the only field with a setter, so a caller can
     * mark or unmark this grade in place.
     */
    public int selected;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent_desc() {
        return content_desc;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
