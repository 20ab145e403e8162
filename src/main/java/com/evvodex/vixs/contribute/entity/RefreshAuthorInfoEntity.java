package com.evvodex.vixs.contribute.entity;

import java.io.Serializable;

/**
 * Holds an author's avatar, id, name, gender, email and description as plain strings. Each has a
 * matching getter and setter, in a serializable value.
 */
public class RefreshAuthorInfoEntity implements Serializable {
    /**
     * Every field is public as well as exposed through accessors, so writes need not pass through
     * the setters. No setter checks its input, and a null is stored as given.
     */
    public String avatar;
    public String id;
    public String name;
    public String gender;
    public String email;
    public String desc;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
