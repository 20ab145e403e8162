package com.evvodex.vixs.contribute.entity;

import java.io.Serializable;

/**
 * All fields are Strings, gender included, and stay null when not set.
 */
public class RefreshAuthorInfoEntity implements Serializable {
    public String avatar;
    public String id;
    public String name;
    public String gender;
    public String email;
    public String desc;
}
