/*
 * Holds a list of option records plus a read status, both bound to JSON keys by Gson; each
 * OptionsDTO carries a type code, its display name and an explanation, read through final getters.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgreeOptionEntity {
    @SerializedName("options")
    private List<OptionsDTO> options;

    @SerializedName("read_status")
    private Integer readStatus;

    /**
     * Returns the field itself, so a caller that edits the list edits this entity's list; it is
     * null when options is absent.
     */
    public final List<OptionsDTO> getOptions() {
        return options;
    }

    public final Integer getReadStatus() {
        return readStatus;
    }

    public static class OptionsDTO {
        @SerializedName("agree_type")
        private Integer agreeType;

        @SerializedName("agree_type_name")
        private String agreeTypeName;

        @SerializedName("explain")
        private String explain;

        public final Integer getAgreeType() {
            return agreeType;
        }

        public final String getAgreeTypeName() {
            return agreeTypeName;
        }

        public final String getExplain() {
            return explain;
        }
    }
}
