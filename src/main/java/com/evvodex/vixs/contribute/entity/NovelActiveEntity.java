/*
 * Describes one activity entry: a name, a url string, an end time string, an id and an int
 * selected marker, as plain getter/setter pairs.
 */
package com.evvodex.vixs.contribute.entity;

import java.io.Serializable;

public class NovelActiveEntity implements Serializable {
    private String active_name;
    private String active_url;
    private String end_time;
    private String id;
    /**
     * selected is an int, not a boolean, so selection checks compare numbers; 0 is both the
     * default and whatever code the source uses.
     */
    private int selected;

    public String getActive_name() {
        return active_name;
    }

    public String getActive_url() {
        return active_url;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getId() {
        return id;
    }

    public int getSelected() {
        return selected;
    }

    public void setActive_name(String active_name) {
        this.active_name = active_name;
    }

    public void setActive_url(String active_url) {
        this.active_url = active_url;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
