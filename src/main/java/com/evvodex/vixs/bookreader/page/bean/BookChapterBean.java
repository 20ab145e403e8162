/*
 * Describes one chapter of a book, mapped to JSON through Gson annotations and storable as a
 * LitePal row. It carries ids, titles, numeric and flag fields, update info and a nested
 * SensorDataDTO. The accessors read and write fields directly with no checks, and several fields
 * are public too, so touching the field or its accessor has the same effect. toString reports only
 * part of the fields, for logs.
 */
package com.evvodex.vixs.bookreader.page.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class BookChapterBean extends LitePalSupport implements Serializable {


    public String useId;
    public String language;
    public String osspath;
    public int list_order;

    /**
     * rest_unlock_time and update_time are longs, stored and returned as given; no unit conversion
     * happens here.
     */
    private long rest_unlock_time;
    private String section_id;
    public String amd5;
    private String title;
    private String book_id;
    private String book_pic;
    private String book_name;
    public int is_pay;
    private int secnum;
    /**
     * coin is a double, discount and discount_coin are floats, and vip_coin is a String. Comparing
     * or summing vip_coin with the others needs it parsed first.
     */
    private double coin;
    private String vip_coin;
    private float discount;
    private float discount_coin;
    private int isvip;
    /**
     * Defaults to false; only setSelect changes it, and toString reports it.
     */
    private boolean isSelect;
    private long update_time;
    private int update_status;
    public int is_free;
    /**
     * is_free_unlock, subscribe_status, everyday_free_num and recharge_top_discount are private
     * ints with both accessors. They start at 0 and toString leaves them out.
     */
    private int is_free_unlock;
    private int subscribe_status;
    private int everyday_free_num;
    private int recharge_top_discount;
    /**
     * Pins the JSON key to sensorData, so renaming the field leaves parsing unchanged. When the
     * key is absent the field stays null.
     */
    @SerializedName("sensorData")
    private SensorDataDTO sensorData;
    /**
     * Starts as an empty string instead of null. Gson builds the object through the implicit
     * no-arg constructor, which runs this initializer, so the field keeps that value when the JSON
     * lacks the key.
     */
    private String content_key = "";
    /**
     * In the same way, this starts at 0 when the key is absent.
     */
    private int is_allow_ad_unlock = 0;
    private String content_path;
    private int pelnoTixBookNum;

    public String getAmd5() {
        return amd5;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getBook_pic() {
        return book_pic;
    }

    public double getCoin() {
        return coin;
    }

    public String getContent_key() {
        return content_key;
    }

    public String getContent_path() {
        return content_path;
    }

    public float getDiscount() {
        return discount;
    }

    public float getDiscount_coin() {
        return discount_coin;
    }

    public int getEveryday_free_num() {
        return everyday_free_num;
    }

    public int getIs_allow_ad_unlock() {
        return is_allow_ad_unlock;
    }

    public int getIs_free() {
        return is_free;
    }

    public int getIs_free_unlock() {
        return is_free_unlock;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public int getIsvip() {
        return isvip;
    }

    public int getList_order() {
        return list_order;
    }

    public String getOsspath() {
        return osspath;
    }

    public int getRecharge_top_discount() {
        return recharge_top_discount;
    }

    public long getRest_unlock_time() {
        return rest_unlock_time;
    }

    public int getSecnum() {
        return secnum;
    }

    public String getSection_id() {
        return section_id;
    }

    public SensorDataDTO getSensorData() {
        return sensorData;
    }

    public int getSubscribe_status() {
        return subscribe_status;
    }

    public String getTitle() {
        return title;
    }

    public int getUpdate_status() {
        return update_status;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getVip_coin() {
        return vip_coin;
    }

    public int getPelnoTixBookNum() {
        return pelnoTixBookNum;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAmd5(String amd5) {
        this.amd5 = amd5;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setBook_pic(String book_pic) {
        this.book_pic = book_pic;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public void setContent_key(String content_key) {
        this.content_key = content_key;
    }

    public void setContent_path(String content_path) {
        this.content_path = content_path;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setDiscount_coin(float discount_coin) {
        this.discount_coin = discount_coin;
    }

    public void setEveryday_free_num(int everyday_free_num) {
        this.everyday_free_num = everyday_free_num;
    }

    public void setIs_allow_ad_unlock(int is_allow_ad_unlock) {
        this.is_allow_ad_unlock = is_allow_ad_unlock;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setIs_free_unlock(int is_free_unlock) {
        this.is_free_unlock = is_free_unlock;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public void setList_order(int list_order) {
        this.list_order = list_order;
    }

    public void setOsspath(String osspath) {
        this.osspath = osspath;
    }

    public void setRecharge_top_discount(int recharge_top_discount) {
        this.recharge_top_discount = recharge_top_discount;
    }

    public void setRest_unlock_time(long rest_unlock_time) {
        this.rest_unlock_time = rest_unlock_time;
    }

    public void setSecnum(int secnum) {
        this.secnum = secnum;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSensorData(SensorDataDTO sensorData) {
        this.sensorData = sensorData;
    }

    public void setSubscribe_status(int subscribe_status) {
        this.subscribe_status = subscribe_status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_status(int update_status) {
        this.update_status = update_status;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setVip_coin(String vip_coin) {
        this.vip_coin = vip_coin;
    }

    public void setPelnoTixBookNum(int pelnoTixBookNum) {
        this.pelnoTixBookNum = pelnoTixBookNum;
    }

    /**
     * Lists twenty of the thirty-one fields. It leaves out useId, language, rest_unlock_time,
     * is_free_unlock, subscribe_status, everyday_free_num, recharge_top_discount, sensorData,
     * content_key, is_allow_ad_unlock and content_path.
     */
    @Override
    public String toString() {
        return "BookChapterBean{" +
                "is_free=" + is_free +
                ", is_pay=" + is_pay +
                ", list_order=" + list_order +
                ", osspath='" + osspath + '\'' +
                ", amd5='" + amd5 + '\'' +
                ", title='" + title + '\'' +
                ", book_id='" + book_id + '\'' +
                ", book_pic='" + book_pic + '\'' +
                ", section_id='" + section_id + '\'' +
                ", book_name='" + book_name + '\'' +
                ", secnum=" + secnum +
                ", coin=" + coin +
                ", vip_coin='" + vip_coin + '\'' +
                ", discount=" + discount +
                ", discount_coin=" + discount_coin +
                ", isvip=" + isvip +
                ", isSelect=" + isSelect +
                ", update_time=" + update_time +
                ", pelnoTixBookNum=" + pelnoTixBookNum +
                ", update_status=" + update_status +
                '}';
    }

    /**
     * Nested Gson type whose annotations map snake_case JSON keys onto camelCase fields. It
     * implements Serializable so it can be written when the enclosing chapter is serialized;
     * otherwise Java serialization would fail on this field.
     */
    public static class SensorDataDTO implements Serializable {

        @SerializedName("book_status")
        private String bookStatus;
        @SerializedName("genre_id")
        private String genreId;
        /**
         * Boxed Boolean, so an absent key leaves null instead of false.
         */
        @SerializedName("is_updated_chapter")
        private Boolean isUpdatedChapter;
        @SerializedName("item_id")
        private String itemId;
        @SerializedName("item_type")
        private String itemType;
        /**
         * Boxed Integer for the same reason: an absent key gives null, not 0.
         */
        @SerializedName("module_sort")
        private Integer moduleSort;
        @SerializedName("pay_type")
        private String payType;
        @SerializedName("spe_request_id")
        private String speRequestId;

        public String getBookStatus() {
            return bookStatus;
        }

        public String getGenreId() {
            return genreId;
        }

        /**
         * May return null; unboxing the result into a boolean then throws NullPointerException.
         */
        public Boolean getIsUpdatedChapter() {
            return isUpdatedChapter;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemType() {
            return itemType;
        }

        /**
         * May also return null, which throws when unboxed to int.
         */
        public Integer getModuleSort() {
            return moduleSort;
        }

        public String getPayType() {
            return payType;
        }

        public String getSpeRequestId() {
            return speRequestId;
        }

        public void setBookStatus(String bookStatus) {
            this.bookStatus = bookStatus;
        }

        public void setGenreId(String genreId) {
            this.genreId = genreId;
        }

        public void setIsUpdatedChapter(Boolean isUpdatedChapter) {
            this.isUpdatedChapter = isUpdatedChapter;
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

        public void setSpeRequestId(String speRequestId) {
            this.speRequestId = speRequestId;
        }
    }
}
