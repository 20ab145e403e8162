/*
 * One mall tab with an int channel id and a name, set in the constructor and left as public,
 * mutable fields.
 */
package com.evvodex.vixs.main.entity;

import java.io.Serializable;

public class MallTabEntity implements Serializable {

    public int channel_id;
    public String channel_name;

    public MallTabEntity(int channel_id, String channel_name) {
        this.channel_id = channel_id;
        this.channel_name = channel_name;
    }

}
