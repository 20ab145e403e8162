/*
 * Keeps the server's state for unlocking chapters by video, decoded by Gson from snake_case keys.
 * That state covers an ad-unlock flag, today's used and maximum unlock counts, the last unlock
 * time, a ticket string and a nested info object with host, channel and task-group strings. Every
 * field also has a setter, so callers can adjust counts locally after decoding. The class is
 * Serializable, so the whole object, nested info included, can travel through Java serialization.
 */
package com.evvodex.vixs.bookreader.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChapterRewardedVideoAdEntity implements Serializable {

    /**
     * An Integer flag, not a boolean: compare its value and guard against null, since a missing
     * key leaves it null.
     */
    @SerializedName("has_ad_unlock_rights")
    private Integer hasAdUnlockRights;

    /**
     * dayUnlockCount and dayMaxUnlock are both boxed; comparing them with == compares references
     * once values leave the small-integer cache, so unbox them or use equals.
     */
    @SerializedName("day_unlock_count")
    private Integer dayUnlockCount;

    @SerializedName("day_max_unlock")
    private Integer dayMaxUnlock;

    /**
     * Primitive long, so it is 0 when the key is absent, unlike the neighbouring Integer fields,
     * which become null.
     */
    @SerializedName("day_unlock_last_time")
    private long dayUnlockLastTime;

    @SerializedName("video_section_count")
    private Integer videoSectionCount;

    @SerializedName("unlock_ticket")
    private String unlockTicket;

    @SerializedName("open_starmobi_ad_unlock")
    private Integer openStarmobiAdUnlock;

    @SerializedName("starmobi_info")
    private StarmobiInfo starmobiInfo;

    public Integer getDayMaxUnlock() {
        return dayMaxUnlock;
    }

    public Integer getDayUnlockCount() {
        return dayUnlockCount;
    }

    public long getDayUnlockLastTime() {
        return dayUnlockLastTime;
    }

    public Integer getHasAdUnlockRights() {
        return hasAdUnlockRights;
    }

    public Integer getOpenStarmobiAdUnlock() {
        return openStarmobiAdUnlock;
    }

    public StarmobiInfo getStarmobiInfo() {
        return starmobiInfo;
    }

    public String getUnlockTicket() {
        return unlockTicket;
    }

    public Integer getVideoSectionCount() {
        return videoSectionCount;
    }

    public void setDayMaxUnlock(Integer dayMaxUnlock) {
        this.dayMaxUnlock = dayMaxUnlock;
    }

    public void setDayUnlockCount(Integer dayUnlockCount) {
        this.dayUnlockCount = dayUnlockCount;
    }

    public void setDayUnlockLastTime(long dayUnlockLastTime) {
        this.dayUnlockLastTime = dayUnlockLastTime;
    }

    public void setHasAdUnlockRights(Integer hasAdUnlockRights) {
        this.hasAdUnlockRights = hasAdUnlockRights;
    }

    public void setOpenStarmobiAdUnlock(Integer openStarmobiAdUnlock) {
        this.openStarmobiAdUnlock = openStarmobiAdUnlock;
    }

    public void setStarmobiInfo(StarmobiInfo starmobiInfo) {
        this.starmobiInfo = starmobiInfo;
    }

    public void setUnlockTicket(String unlockTicket) {
        this.unlockTicket = unlockTicket;
    }

    public void setVideoSectionCount(Integer videoSectionCount) {
        this.videoSectionCount = videoSectionCount;
    }

    /**
     * Non-static inner class, so each instance holds a hidden reference to its enclosing
     * ChapterRewardedVideoAdEntity, and Java serialization writes that reference along with the
     * four strings.
     */
    public class StarmobiInfo implements Serializable {

        @SerializedName("host")
        private String host;

        @SerializedName("channel")
        private String channel;

        @SerializedName("starmobi_task_group")
        private String starmobiTaskGroup;

        @SerializedName("k")
        private String k;

        public String getChannel() {
            return channel;
        }

        public String getHost() {
            return host;
        }

        public String getK() {
            return k;
        }

        public String getStarmobiTaskGroup() {
            return starmobiTaskGroup;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setK(String k) {
            this.k = k;
        }

        public void setStarmobiTaskGroup(String starmobiTaskGroup) {
            this.starmobiTaskGroup = starmobiTaskGroup;
        }
    }

}
