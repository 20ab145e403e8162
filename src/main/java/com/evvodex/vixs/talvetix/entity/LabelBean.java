/*
 * Holds one group of labels parsed from JSON by Gson, where each label may carry an analytics
 * payload. The outer class owns a list of LabelListBean entries, and each entry may own one
 * SensorDataDTO. Every level is Serializable, so a parsed group can be written out with Java
 * serialization together with its nested entries.
 */
package com.evvodex.vixs.talvetix.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LabelBean implements Serializable {

    private int group_id;
    private String group_name;
    /**
     * Stays null when the JSON has no label_list key, so callers must check it before iterating.
     */
    private List<LabelListBean> label_list;

    public int getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public List<LabelListBean> getLabel_list() {
        return label_list;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setLabel_list(List<LabelListBean> label_list) {
        this.label_list = label_list;
    }

    public static class LabelListBean implements Serializable {

        private String label_name;
        private int id;
        private int is_recommended;
        //是否选中
        private boolean isSelect;

        /**
         * Bound to the sensorData key; it is null when a label arrives without that object.
         */
        @SerializedName("sensorData")
        private SensorDataDTO sensorData;

        /**
         * Maps the snake_case keys module_sort, spe_request_id and tag_id onto camelCase fields.
         * moduleSort is a boxed Integer, so a missing key leaves it null rather than 0.
         */
        public static class SensorDataDTO implements Serializable {

            @SerializedName("module_sort")
            private Integer moduleSort;
            @SerializedName("spe_request_id")
            private String speRequestId;
            @SerializedName("tag_id")
            private String tagId;

            public Integer getModuleSort() {
                return moduleSort;
            }

            public String getSpeRequestId() {
                return speRequestId;
            }

            public String getTagId() {
                return tagId;
            }

            public void setModuleSort(Integer moduleSort) {
                this.moduleSort = moduleSort;
            }

            public void setSpeRequestId(String speRequestId) {
                this.speRequestId = speRequestId;
            }

            public void setTagId(String tagId) {
                this.tagId = tagId;
            }
        }

        public SensorDataDTO getSensorData() {
            return sensorData;
        }

        public void setSensorData(SensorDataDTO sensorData) {
            this.sensorData = sensorData;
        }

        public int getId() {
            return id;
        }

        public int getIs_recommended() {
            return is_recommended;
        }

        public String getLabel_name() {
            return label_name;
        }

        /**
         * isSelect has no annotation and is not transient, so Gson also fills it from an isSelect
         * key if the JSON has one. Otherwise it starts false and changes only through setSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_recommended(int is_recommended) {
            this.is_recommended = is_recommended;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
