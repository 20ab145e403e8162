/*
 * Pairs a TalveTixMultiItem, built from the column type given to the constructor, with a list of
 * BannerBean entries held by reference. BannerBean maps picture, link, resource and book fields
 * through getters and setters, with no checks. Both classes are Serializable, so the list's
 * entries can be serialized together with the wrapper.
 */
package com.evvodex.vixs.talvetix.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A multi-item entry holding a list of banners. The constructor's column_type goes to
 * TalveTixMultiItem and is not stored here.
 */
public class TalveTixBannerBean extends TalveTixMultiItem implements Serializable {


    /**
     * Banner数据
     */
    private List<BannerBean> mBannerBeans;

    /**
     * Since this is the only constructor and there is no no-arg one, Gson, unless an
     * InstanceCreator is registered, allocates parsed instances without calling any constructor,
     * so super(column_type) runs only for beans made with new.
     */
    public TalveTixBannerBean(int column_type) {
        super(column_type);
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this bean;
     * the value is null until setBannerBeans is called or a parser fills the field.
     */
    public List<BannerBean> getBannerBeans() {
        return mBannerBeans;
    }

    public void setBannerBeans(List<BannerBean> bannerBeans) {
        mBannerBeans = bannerBeans;
    }

    public static class BannerBean implements Serializable {
        /**
         * Public as well as behind accessors, so code can change these two fields directly without
         * going through the setters.
         */
        public String banner_pic;// 图片
        public String banner_url;// 地址链接

        private String banner_id;// 图片资源id
        private String banner_name;// 图片资源名称
        private String banner_port;
        private int book_id;// 书籍id
        private int book_type;// 书籍类型
        private int goal_type;// banner跳转类型
        private int goal_window;// banner跳转窗口


        public String getBanner_id() {
            return banner_id;
        }

        public String getBanner_name() {
            return banner_name;
        }

        public String getBanner_pic() {
            return banner_pic;
        }

        public String getBanner_port() {
            return banner_port;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public int getBook_id() {
            return book_id;
        }

        public int getBook_type() {
            return book_type;
        }

        public int getGoal_type() {
            return goal_type;
        }

        public int getGoal_window() {
            return goal_window;
        }

        public void setBanner_id(String banner_id) {
            this.banner_id = banner_id;
        }

        public void setBanner_name(String banner_name) {
            this.banner_name = banner_name;
        }

        public void setBanner_pic(String banner_pic) {
            this.banner_pic = banner_pic;
        }

        public void setBanner_port(String banner_port) {
            this.banner_port = banner_port;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        public void setBook_type(int book_type) {
            this.book_type = book_type;
        }

        public void setGoal_type(int goal_type) {
            this.goal_type = goal_type;
        }

        public void setGoal_window(int goal_window) {
            this.goal_window = goal_window;
        }
    }


}
