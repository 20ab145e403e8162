/*
 * Holds per-category message counts, plus a title and content preview for two of the categories,
 * all read by Gson from the keys named in @SerializedName. The two nested DTOs have the same
 * fields but are separate types, so neither can stand in for the other.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

public class SiteMessageReadNumEntity {
    /**
     * Counts are boxed Integer and stay null when their key is absent, so unbox a count only after
     * a null check.
     */
    @SerializedName("no_num")
    private Integer noNum;
    @SerializedName("recover_num")
    private Integer recoverNum;
    /**
     * Null if recover_info is missing, and the same holds for systemInfo.
     */
    @SerializedName("recover_info")
    private RecoverInfoDTO recoverInfo;
    @SerializedName("system_num")
    private Integer systemNum;
    @SerializedName("system_info")
    private SystemInfoDTO systemInfo;

    public final Integer getNoNum() {
        return noNum;
    }

    public final RecoverInfoDTO getRecoverInfo() {
        return recoverInfo;
    }

    public final Integer getRecoverNum() {
        return recoverNum;
    }

    public final SystemInfoDTO getSystemInfo() {
        return systemInfo;
    }

    public final Integer getSystemNum() {
        return systemNum;
    }

    /**
     * Same title/content shape as RecoverInfoDTO. Both have title and content getters.
     */
    public static class SystemInfoDTO {

        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;

        public final String getTitle() {
            return title;
        }

        public final String getContent() {
            return content;
        }
    }


    public static class RecoverInfoDTO {

        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;

        public final String getTitle() {
            return title;
        }

        public final String getContent() {
            return content;
        }
    }
}
