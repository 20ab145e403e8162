/*
 * Models a question catalogue read with Gson: a url plus a list of classify groups. Each group has
 * a title and a list of entries with id, classify id, title and sort. There are no setters, so
 * values come from deserialization, and a missing key leaves its field null.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionClassifyEntity {

    @SerializedName("url")
    private String url;
    @SerializedName("classify")
    private List<ClassifyDTO> classify;

    public final String getUrl() {
        return url;
    }

    public final List<ClassifyDTO> getClassify() {
        return classify;
    }

    /**
     * Declared static so instances can be created without an enclosing QuestionClassifyEntity.
     */
    public static class ClassifyDTO {
        @SerializedName("title")
        private String title;
        @SerializedName("list")
        private List<ListDTO> list;

        public final String getTitle() {
            return title;
        }

        public final List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            @SerializedName("id")
            private String id;
            @SerializedName("classify_id")
            private String classifyId;
            @SerializedName("title")
            private String title;
            @SerializedName("sort")
            private Integer sort;

            public final String getId() {
                return id;
            }

            public final String getTitle() {
                return title;
            }
        }
    }
}
