package com.evvodex.vixs.main.entity;

import java.io.Serializable;

/**
 * One row of the settings list: its title, the text shown at its end (language, cache size,
 * version) and the type that the row's click switches on.
 */
public class SettingListEntity implements Serializable {
    private String title;
    private String content;
    private int type;

    public SettingListEntity(String title, String content, int type) {
        this.title = title;
        this.content = content;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }
}
