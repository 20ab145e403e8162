/*
 * Serializable holder of a count string and a list of people, each with an avatar and a nickname;
 * every field has a plain getter and setter.
 */
package com.evvodex.vixs.main.entity;

import java.io.Serializable;
import java.util.List;

public class InviteFriendOwenEntity implements Serializable {

    private String count;

    private List<DataEntity> data;


    public String getCount() {
        return count;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable, because the outer object holds these in data and serializing it
     * serializes each entry.
     */
    public static class DataEntity implements Serializable{

        private String avater;
        private String nickname;

        public String getAvater() {
            return avater;
        }

        public String getNickname() {
            return nickname;
        }

        public void setAvater(String avater) {
            this.avater = avater;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
