/*
 * Carries one message record as a serializable value: an id, a step URL, a title, content, a
 * creation time string and an integer status.
 */
package com.evvodex.vixs.contribute.entity;

import java.io.Serializable;

public class MsgEntity implements Serializable {

    public int id;
    public String step_url;
    public String title;
    public String content;
    public String create_time;
    /**
     * This is the only field given a setter, so callers can change a message's status on an
     * existing object. Any meaning of its values is decided outside this class.
     */
    public int status;

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getStatus() {
        return status;
    }

    public int getId() {
        return id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }
}
