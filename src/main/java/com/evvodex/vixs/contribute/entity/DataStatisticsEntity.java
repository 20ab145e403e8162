/*
 * Groups four statistic blocks: comments, rack, reads and an estimate. Each block reports an
 * overall value, a trend int and a previous-day int. Neither the outer class nor its inner classes
 * has setters, and the shown code assigns no fields, so they stay null or zero unless filled by
 * reflection. The outer class does not implement Serializable.
 */
package com.evvodex.vixs.contribute.entity;

public class DataStatisticsEntity {

    public class ReadEntity{
        private int all_num;
        private int trend;
        private int yesday_num;

        public int getAllNum() {
            return all_num;
        }

        public int getTrend() {
            return trend;
        }

        public int getYesdayNum() {
            return yesday_num;
        }
    }

    /**
     * Same layout as ReadEntity, except all_num is a String, so the estimated total cannot be
     * handled with the same numeric code as the other three counters.
     */
    public class EstimatedReadEntity{
        private String all_num;
        private int trend;
        private int yesday_num;

        public String getAllNum() {
            return all_num;
        }

        public int getTrend() {
            return trend;
        }

        public int getYesdayNum() {
            return yesday_num;
        }
    }


    private ReadEntity commentCount;
    private EstimatedReadEntity estimatedCount;
    private ReadEntity rackCount;
    private ReadEntity readCount;

    public ReadEntity getCommentCount() {
        return commentCount;
    }

    public EstimatedReadEntity getEstimatedCount() {
        return estimatedCount;
    }

    public ReadEntity getRackCount() {
        return rackCount;
    }

    public ReadEntity getReadCount() {
        return readCount;
    }
}
