/*
 * Models one column of content as a TalveTixMultiItem: its id, name, subtitle, type and open type,
 * plus four lists that may be null, holding banners, category tags, label tags and normal book
 * entries. Nested classes map each entry kind, and the category, label and normal entries each
 * carry a tracking object read from a sensorData key. Each field of the outer class has snake_case
 * and camelCase accessors that read and write the same field, so a value set through one is seen
 * through the other. Nothing checks or copies the lists; they are held and returned by reference.
 */
package com.evvodex.vixs.talvetix.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Since this is the only constructor and there is no no-arg one, Gson, unless an InstanceCreator
 * is registered for this type, allocates parsed instances without running any constructor, so
 * super(column_type) runs only for beans made with new.
 */
public class TalveTixBean extends TalveTixMultiItem implements Serializable {


    /**
     * 是否支持查看全部
     */
    private int can_view_all;
    /**
     * Banner数据
     */
    private List<ColumnDataBannerBean> column_data_banner;
    /**
     * 标签分类数据
     */
    private List<ColumnDataCateBean> column_data_cate;
    /**
     * 标签Title数据
     */
    private List<ColumnDataLabelBean> column_data_label;
    /**
     * Unlike its sibling lists it has no description; it holds ColumnDataNormalBean entries, the
     * same type GirdLayoutColumnBean groups in threes, and it is null when the JSON lacks
     * column_data_normal, the key Gson's default naming reads into this field.
     */
    private List<ColumnDataNormalBean> column_data_normal;
    /**
     * 专栏ID
     */
    private int column_id;
    /**
     * 专栏名称
     */
    private String column_name;
    /**
     * 副标题
     */
    private String column_subtitle;
    /**
     * 专栏类型
     */
    private int column_type;
    /**
     * 跳转类型
     */
    private int open_type;

    /**
     * This only forwards column_type to TalveTixMultiItem. The column_type field in this class is
     * separate and stays 0 until setColumn_type is called or parsing fills it.
     */
    public TalveTixBean(int column_type) {
        super(column_type);
    }

    /**
     * Stored as the int it was received as; no value is checked here or mapped to a boolean.
     */
    public int getCan_view_all() {
        return can_view_all;
    }

    /**
     * Each list getter returns the field itself, so callers that add or remove entries change this
     * bean, and callers must handle null when the JSON left the key out.
     */
    public List<ColumnDataBannerBean> getColumn_data_banner() {
        return column_data_banner;
    }


    public List<ColumnDataCateBean> getColumn_data_cate() {
        return column_data_cate;
    }


    public List<ColumnDataLabelBean> getColumn_data_label() {
        return column_data_label;
    }


    public List<ColumnDataNormalBean> getColumn_data_normal() {
        return column_data_normal;
    }


    /**
     * column_id is a plain int, so it is 0 both for a missing key and for a bean built with new.
     */
    public int getColumn_id() {
        return column_id;
    }


    public String getColumn_name() {
        return column_name;
    }


    /**
     * Null when the JSON has no column_subtitle; nothing here substitutes a default.
     */
    public String getColumn_subtitle() {
        return column_subtitle;
    }


    /**
     * Reads this class's field, so for new TalveTixBean(5) it returns 0 until setColumn_type or
     * setColumnType stores a value; the 5 went only to the superclass.
     */
    public int getColumn_type() {
        return column_type;
    }


    /**
     * open_type is returned as parsed; this class maps none of its values to actions.
     */
    public int getOpen_type() {
        return open_type;
    }

    // The same fields under the names the app.* callers use.
    public int getCanViewAll() {
        return can_view_all;
    }

    public List<ColumnDataBannerBean> getColumnDataBanner() {
        return column_data_banner;
    }

    public List<ColumnDataCateBean> getColumnDataCate() {
        return column_data_cate;
    }

    public List<ColumnDataLabelBean> getColumnDataLabel() {
        return column_data_label;
    }

    public List<ColumnDataNormalBean> getColumnDataNormal() {
        return column_data_normal;
    }

    public int getColumnId() {
        return column_id;
    }

    public String getColumnName() {
        return column_name;
    }

    public String getColumnSubtitle() {
        return column_subtitle;
    }

    /**
     * Alias of getColumn_type, with the same 0 result for a bean that was only constructed.
     */
    public int getColumnType() {
        return column_type;
    }

    public int getOpenType() {
        return open_type;
    }

    /**
     * The setters also come in both spellings; setCanViewAll and setCan_view_all write the same
     * field, so whichever is called last wins.
     */
    public void setCanViewAll(int can_view_all) {
        this.can_view_all = can_view_all;
    }

    public void setColumnDataBanner(List<ColumnDataBannerBean> column_data_banner) {
        this.column_data_banner = column_data_banner;
    }

    public void setColumnDataCate(List<ColumnDataCateBean> column_data_cate) {
        this.column_data_cate = column_data_cate;
    }

    public void setColumnDataLabel(List<ColumnDataLabelBean> column_data_label) {
        this.column_data_label = column_data_label;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show through every
     * getter.
     */
    public void setColumnDataNormal(List<ColumnDataNormalBean> column_data_normal) {
        this.column_data_normal = column_data_normal;
    }

    public void setColumnId(int column_id) {
        this.column_id = column_id;
    }

    public void setColumnName(String column_name) {
        this.column_name = column_name;
    }

    public void setColumnSubtitle(String column_subtitle) {
        this.column_subtitle = column_subtitle;
    }

    /**
     * Writes the same field as setColumn_type; neither one touches the type passed to the
     * constructor.
     */
    public void setColumnType(int column_type) {
        this.column_type = column_type;
    }

    public void setOpenType(int open_type) {
        this.open_type = open_type;
    }


    public void setCan_view_all(int can_view_all) {
        this.can_view_all = can_view_all;
    }


    /**
     * A snake_case setter kept next to setColumnDataBanner; either one stores the reference as
     * given, including null.
     */
    public void setColumn_data_banner(List<ColumnDataBannerBean> column_data_banner) {
        this.column_data_banner = column_data_banner;
    }


    public void setColumn_data_cate(List<ColumnDataCateBean> column_data_cate) {
        this.column_data_cate = column_data_cate;
    }


    public void setColumn_data_label(List<ColumnDataLabelBean> column_data_label) {
        this.column_data_label = column_data_label;
    }


    public void setColumn_data_normal(List<ColumnDataNormalBean> column_data_normal) {
        this.column_data_normal = column_data_normal;
    }


    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }


    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }


    public void setColumn_subtitle(String column_subtitle) {
        this.column_subtitle = column_subtitle;
    }


    /**
     * After new TalveTixBean(5), it is calling setColumn_type(5) that makes getColumnType return
     * 5.
     */
    public void setColumn_type(int column_type) {
        this.column_type = column_type;
    }


    public void setOpen_type(int open_type) {
        this.open_type = open_type;
    }


    /**
     * Maps one banner entry of column_data_banner; with Gson's default naming each field is read
     * under its own snake_case name, and the int fields default to 0 when absent.
     */
    public static class ColumnDataBannerBean implements Serializable {
        /**
         * 跳转类型
         */
        private int access_type;
        /**
         * book_id and item_id are plain ints, so a missing key and an explicit 0 both read as 0.
         */
        private int book_id;
        /**
         * 书籍类型
         */
        private int book_type;
        private int item_id;
        /**
         * pic_url and url stay null when absent; nothing here checks their form.
         */
        private String pic_url;
        private String url;

        /**
         * access_type is returned as parsed, and this class gives its values no meaning.
         */
        public int getAccess_type() {
            return access_type;
        }


        public int getBook_id() {
            return book_id;
        }


        public int getBook_type() {
            return book_type;
        }


        public int getItem_id() {
            return item_id;
        }


        public String getPic_url() {
            return pic_url;
        }


        public String getUrl() {
            return url;
        }


        public void setAccess_type(int access_type) {
            this.access_type = access_type;
        }


        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }


        public void setBook_type(int book_type) {
            this.book_type = book_type;
        }


        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }


        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }


        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Maps one category entry of column_data_cate; only sensorData has an explicit key mapping,
     * and the other fields are read by their field names.
     */
    public static class ColumnDataCateBean implements Serializable {
        private int class_id;
        private String class_name;
        private int item_id;


        /**
         * Typed as this class's own SensorDataDTO, which lacks tag_id, log_id, skip_type and
         * weight; Gson drops those keys if a tracking object here carries them.
         */
        @SerializedName("sensorData")
        private SensorDataDTO sensorData;
        private String pic_url;


        /**
         * class_id and item_id are separate ints, each 0 when its key is absent.
         */
        public int getClass_id() {
            return class_id;
        }


        public String getClass_name() {
            return class_name;
        }


        public int getItem_id() {
            return item_id;
        }


        public String getPic_url() {
            return pic_url;
        }


        /**
         * Null when the entry has no sensorData object, so check the result for null before
         * reading its fields.
         */
        public SensorDataDTO getSensorData() {
            return sensorData;
        }


        public void setClass_id(int class_id) {
            this.class_id = class_id;
        }


        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }


        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }


        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }


        public void setSensorData(SensorDataDTO sensorData) {
            this.sensorData = sensorData;
        }


        /**
         * Has the same keys as DiscoverSensorData minus log_id, skip_type and weight, and no
         * initializers, so absent keys give null rather than the empty text and 0 that
         * ClassifyBean.SensorDataDTO starts with.
         */
        public static class SensorDataDTO implements Serializable {

            @SerializedName("section_id")
            private String sectionId;

            /**
             * An Integer wrapper that is null when module_sort is absent, so unbox it only after a
             * null check.
             */
            @SerializedName("module_sort")
            private Integer moduleSort;

            @SerializedName("title")
            private String title;

            @SerializedName("exp_id")
            private String expId;

            @SerializedName("retrieve_id")
            private String retrieveId;

            @SerializedName("genre_id")
            private String genreId;

            /**
             * A Boolean wrapper with three states; null means the key was absent or null in the
             * JSON.
             */
            @SerializedName("is_recommendation")
            private Boolean isRecommendation;

            @SerializedName("discover_column_id")
            private String discoverColumnId;

            @SerializedName("item_type")
            private String itemType;

            /**
             * Text, while the enclosing entry's item_id is an int; the two are read from different
             * JSON objects and nothing keeps them equal.
             */
            @SerializedName("item_id")
            private String itemId;

            @SerializedName("pay_type")
            private String payType;

            @SerializedName("book_status")
            private String bookStatus;

            @SerializedName("strategy_id")
            private String strategyId;

            @SerializedName("spe_request_id")
            private String speRequestId;

            @SerializedName("spe_item_select_group_id")
            private String speItemSelectGroupId;


            public String getBookStatus() {
                return bookStatus;
            }


            public String getDiscoverColumnId() {
                return discoverColumnId;
            }


            public String getExpId() {
                return expId;
            }


            public String getGenreId() {
                return genreId;
            }


            /**
             * Returns null rather than false when the value was absent.
             */
            public Boolean getIsRecommendation() {
                return isRecommendation;
            }


            public String getItemId() {
                return itemId;
            }


            public String getItemType() {
                return itemType;
            }


            public Integer getModuleSort() {
                return moduleSort;
            }


            public String getPayType() {
                return payType;
            }


            public String getRetrieveId() {
                return retrieveId;
            }


            public String getSectionId() {
                return sectionId;
            }


            public String getSpeItemSelectGroupId() {
                return speItemSelectGroupId;
            }


            public String getSpeRequestId() {
                return speRequestId;
            }


            public String getStrategyId() {
                return strategyId;
            }


            public String getTitle() {
                return title;
            }


            public void setBookStatus(String bookStatus) {
                this.bookStatus = bookStatus;
            }


            public void setDiscoverColumnId(String discoverColumnId) {
                this.discoverColumnId = discoverColumnId;
            }


            public void setExpId(String expId) {
                this.expId = expId;
            }


            public void setGenreId(String genreId) {
                this.genreId = genreId;
            }


            public void setIsRecommendation(Boolean isRecommendation) {
                this.isRecommendation = isRecommendation;
            }


            public void setItemId(String itemId) {
                this.itemId = itemId;
            }


            public void setItemType(String itemType) {
                this.itemType = itemType;
            }


            public void setModuleSort(Integer moduleSort) {
                this.moduleSort = moduleSort;
            }


            public void setPayType(String payType) {
                this.payType = payType;
            }


            public void setRetrieveId(String retrieveId) {
                this.retrieveId = retrieveId;
            }


            public void setSectionId(String sectionId) {
                this.sectionId = sectionId;
            }


            public void setSpeItemSelectGroupId(String speItemSelectGroupId) {
                this.speItemSelectGroupId = speItemSelectGroupId;
            }


            public void setSpeRequestId(String speRequestId) {
                this.speRequestId = speRequestId;
            }


            public void setStrategyId(String strategyId) {
                this.strategyId = strategyId;
            }


            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Maps one label entry of column_data_label; is_recommended here is an int, while the tracking
     * object's is_recommendation is a Boolean, and the two are read separately.
     */
    public static class ColumnDataLabelBean implements Serializable {
        /**
         * 是否推荐
         */
        private int is_recommended;
        private int item_id;
        private int label_id;
        private String label_name;

        /**
         * Qualified to pick this class's nested type; ColumnDataCateBean.SensorDataDTO has the
         * same simple name but no tag_id, so the two types cannot be used in place of each other.
         */
        @SerializedName("sensorData")
        private ColumnDataLabelBean.SensorDataDTO sensorData;

        /**
         * Returned as parsed, with no conversion to a boolean.
         */
        public int getIs_recommended() {
            return is_recommended;
        }


        public int getItem_id() {
            return item_id;
        }


        public int getLabel_id() {
            return label_id;
        }


        public String getLabel_name() {
            return label_name;
        }

        /**
         * Null when the label's JSON has no sensorData object.
         */
        public ColumnDataLabelBean.SensorDataDTO getSensorData() {
            return sensorData;
        }

        public void setIs_recommended(int is_recommended) {
            this.is_recommended = is_recommended;
        }


        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }


        public void setLabel_id(int label_id) {
            this.label_id = label_id;
        }


        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }

        /**
         * Accepts only the label's own nested type, so a category tracking object cannot be passed
         * here.
         */
        public void setSensorData(ColumnDataLabelBean.SensorDataDTO sensorData) {
            this.sensorData = sensorData;
        }

        /**
         * Has the same keys as the category tracking object plus tag_id, all of them nullable with
         * no defaults.
         */
        public static class SensorDataDTO implements Serializable {

            @SerializedName("section_id")
            private String sectionId;

            @SerializedName("module_sort")
            private Integer moduleSort;

            @SerializedName("title")
            private String title;

            @SerializedName("exp_id")
            private String expId;

            @SerializedName("retrieve_id")
            private String retrieveId;

            @SerializedName("genre_id")
            private String genreId;

            /**
             * Read as text, so a numeric tag_id in the JSON comes through as its digits, while
             * label_id on the entry stays an int.
             */
            @SerializedName("tag_id")
            private String tagId;

            @SerializedName("is_recommendation")
            private Boolean isRecommendation;

            @SerializedName("discover_column_id")
            private String discoverColumnId;

            @SerializedName("item_type")
            private String itemType;

            @SerializedName("item_id")
            private String itemId;

            @SerializedName("pay_type")
            private String payType;

            @SerializedName("book_status")
            private String bookStatus;

            @SerializedName("strategy_id")
            private String strategyId;

            @SerializedName("spe_request_id")
            private String speRequestId;

            @SerializedName("spe_item_select_group_id")
            private String speItemSelectGroupId;


            public String getBookStatus() {
                return bookStatus;
            }


            public String getDiscoverColumnId() {
                return discoverColumnId;
            }


            public String getExpId() {
                return expId;
            }


            public String getGenreId() {
                return genreId;
            }


            public Boolean getIsRecommendation() {
                return isRecommendation;
            }


            public String getItemId() {
                return itemId;
            }


            public String getItemType() {
                return itemType;
            }


            public Integer getModuleSort() {
                return moduleSort;
            }


            public String getPayType() {
                return payType;
            }


            public String getRetrieveId() {
                return retrieveId;
            }


            public String getSectionId() {
                return sectionId;
            }


            public String getSpeItemSelectGroupId() {
                return speItemSelectGroupId;
            }


            public String getSpeRequestId() {
                return speRequestId;
            }


            public String getStrategyId() {
                return strategyId;
            }

            public String getTagId() {
                return tagId;
            }

            public String getTitle() {
                return title;
            }


            public void setBookStatus(String bookStatus) {
                this.bookStatus = bookStatus;
            }


            public void setDiscoverColumnId(String discoverColumnId) {
                this.discoverColumnId = discoverColumnId;
            }


            public void setExpId(String expId) {
                this.expId = expId;
            }


            public void setGenreId(String genreId) {
                this.genreId = genreId;
            }


            public void setIsRecommendation(Boolean isRecommendation) {
                this.isRecommendation = isRecommendation;
            }


            public void setItemId(String itemId) {
                this.itemId = itemId;
            }


            public void setItemType(String itemType) {
                this.itemType = itemType;
            }


            public void setModuleSort(Integer moduleSort) {
                this.moduleSort = moduleSort;
            }


            public void setPayType(String payType) {
                this.payType = payType;
            }


            public void setRetrieveId(String retrieveId) {
                this.retrieveId = retrieveId;
            }


            public void setSectionId(String sectionId) {
                this.sectionId = sectionId;
            }


            public void setSpeItemSelectGroupId(String speItemSelectGroupId) {
                this.speItemSelectGroupId = speItemSelectGroupId;
            }


            public void setSpeRequestId(String speRequestId) {
                this.speRequestId = speRequestId;
            }


            public void setStrategyId(String strategyId) {
                this.strategyId = strategyId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTagId(String tagId) {
                this.tagId = tagId;
            }

        }
    }

    /**
     * Maps one book entry of column_data_normal, and is the type GirdLayoutColumnBean groups. Its
     * tracking object is the top-level DiscoverSensorData, which is also Serializable, so the
     * entry serializes together with it.
     */
    public static class ColumnDataNormalBean implements Serializable {


        /**
         * 书本简介
         */
        private String book_desc;
        /**
         * 书籍ID
         */
        private int book_id;
        /**
         * 书籍名字
         */
        private String book_name;
        /**
         * 封面图片路径
         */
        private String book_pic;
        /**
         * 书籍类型
         */
        private int book_type;
        /**
         * 热度
         */
        private long hits;
        /**
         * 是否解锁
         */
        private int is_ad_unlock;
        /**
         * item_id has no description and is separate from book_id; both are ints that read 0 when
         * absent.
         */
        private int item_id;
        /**
         * 类型标签名称
         */
        private String label_name;
        /**
         * 折扣
         */
        private int promotion_discount;
        /**
         * 倒计时
         */
        private long promotion_rest_time;

        /**
         * Uses DiscoverSensorData, which, unlike the nested tracking types, also reads log_id,
         * skip_type and weight.
         */
        @SerializedName("sensorData")
        private DiscoverSensorData sensorData;


        /**
         * writer_name comes after sensorData but is mapped the same way, by its field name; Gson
         * matches by name, so field order does not matter.
         */
        private String writer_name;

        public String getBook_desc() {
            return book_desc;
        }

        /**
         * book_id defaults to 0, so a 0 here cannot tell a missing id from a real id of 0.
         */
        public int getBook_id() {
            return book_id;
        }


        public String getBook_name() {
            return book_name;
        }


        /**
         * Returned as text with no check of its form; null when absent.
         */
        public String getBook_pic() {
            return book_pic;
        }


        public int getBook_type() {
            return book_type;
        }


        /**
         * hits is a long, so a count beyond the int range still parses; an absent key reads as 0.
         */
        public long getHits() {
            return hits;
        }


        /**
         * An int flag passed through unchanged; no value is checked here.
         */
        public int getIs_ad_unlock() {
            return is_ad_unlock;
        }


        public int getItem_id() {
            return item_id;
        }


        public String getLabel_name() {
            return label_name;
        }


        /**
         * Returned as parsed; nothing here limits it to a range or applies it to a price.
         */
        public int getPromotion_discount() {
            return promotion_discount;
        }


        /**
         * Nothing here counts this down, so the value stays as parsed however much time passes
         * after parsing.
         */
        public long getPromotion_rest_time() {
            return promotion_rest_time;
        }

        /**
         * Null when the entry's JSON has no sensorData object.
         */
        public DiscoverSensorData getSensorData() {
            return sensorData;
        }

        /**
         * Null when the JSON has no writer_name.
         */
        public String getWriter_name() {
            return writer_name;
        }


        public void setBook_desc(String book_desc) {
            this.book_desc = book_desc;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }


        public void setBook_name(String book_name) {
            this.book_name = book_name;
        }


        public void setBook_pic(String book_pic) {
            this.book_pic = book_pic;
        }


        public void setBook_type(int book_type) {
            this.book_type = book_type;
        }


        public void setHits(long hits) {
            this.hits = hits;
        }


        public void setIs_ad_unlock(int is_ad_unlock) {
            this.is_ad_unlock = is_ad_unlock;
        }


        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }


        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }


        public void setPromotion_discount(int promotion_discount) {
            this.promotion_discount = promotion_discount;
        }


        public void setPromotion_rest_time(long promotion_rest_time) {
            this.promotion_rest_time = promotion_rest_time;
        }

        /**
         * Stores the reference without copying, so later changes to that object show through
         * getSensorData.
         */
        public void setSensorData(DiscoverSensorData sensorData) {
            this.sensorData = sensorData;
        }

        public void setWriter_name(String writer_name) {
            this.writer_name = writer_name;
        }

    }


}
