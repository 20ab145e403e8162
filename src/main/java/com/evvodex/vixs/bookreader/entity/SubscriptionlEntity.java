/*
 * Holds a subscription status and a per-section list of unlock details; the public fields can be
 * set directly or through the accessors.
 */
package com.evvodex.vixs.bookreader.entity;

import java.io.Serializable;
import java.util.List;

public class SubscriptionlEntity implements Serializable {

    public List<SectionSubscriptEntity> section_list;
    public int subscribe_status;

    public List<SectionSubscriptEntity> getSection_list() {
        return section_list;
    }

    public int getSubscribe_status() {
        return subscribe_status;
    }

    public void setSection_list(List<SectionSubscriptEntity> section_list) {
        this.section_list = section_list;
    }

    public void setSubscribe_status(int subscribe_status) {
        this.subscribe_status = subscribe_status;
    }

    /**
     * Public fields with no accessors; is_free_unlock and rest_unlock_time are plain ints, so they
     * read 0 when unset.
     */
    public static class SectionSubscriptEntity {

        public int is_free_unlock;
        public int rest_unlock_time;
        public String section_id;
    }
}
