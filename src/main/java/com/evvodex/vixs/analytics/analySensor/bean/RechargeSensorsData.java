/*
 * Carries seventeen recharge-event values in snake_case fields, split by a blank line into a group
 * of twelve and a group of five, each with a plain getter and setter. An instance initializer
 * gives every field an empty or zero default, and toString prints all of them. The object can
 * therefore be logged whole, and it can be written through Java serialization because every field
 * is a String or an int.
 */
package com.evvodex.vixs.analytics.analySensor.bean;

import java.io.Serializable;

public class RechargeSensorsData implements Serializable {

    /**
     * The keys that toString prints are literal text copied from these names, so a renamed or
     * added field needs toString edited by hand.
     */
    private String book_detail_entry;
    private String section_id;
    private String channel_id;
    private String discover_column_id;
    /**
     * Counts are plain ints, so zero is both the default and a possible real value, and nothing
     * here tells the two apart.
     */
    private int module_sort;
    private String recharge_position;
    private String item_type;
    private String item_id;
    private String genre_id;
    private String chapter_id;
    private int chapter_num;
    private String chapter_name;

    private String trade_type;
    private String gear_id;
    private String product_id;
    private String recharge_type;
    private String recharge_group_id;


    {
        // Runs as part of every constructor, so each string starts as '' and both ints start at 0.
        // Only a setter can later put null in a field.
        book_detail_entry = "";
        section_id = "";
        channel_id = "";
        discover_column_id = "";
        module_sort = 0;
        recharge_position = "";
        item_type = "";
        item_id = "";
        genre_id = "";
        chapter_id = "";
        chapter_num = 0;
        chapter_name = "";
        trade_type = "";
        gear_id = "";
        product_id = "";
        recharge_type = "";
        recharge_group_id = "";
    }

    /**
     * Getters return the stored reference as it is, so they give '' rather than null unless a
     * setter has stored null.
     */
    public String getBook_detail_entry() {
        return book_detail_entry;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public int getChapter_num() {
        return chapter_num;
    }

    public String getDiscover_column_id() {
        return discover_column_id;
    }

    public String getGear_id() {
        return gear_id;
    }

    public String getGenre_id() {
        return genre_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getItem_type() {
        return item_type;
    }

    public int getModule_sort() {
        return module_sort;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getRecharge_group_id() {
        return recharge_group_id;
    }

    public String getRecharge_position() {
        return recharge_position;
    }

    public String getRecharge_type() {
        return recharge_type;
    }

    public String getSection_id() {
        return section_id;
    }

    public String getTrade_type() {
        return trade_type;
    }

    /**
     * Setters store the argument without any check, so a null passed here stays null and toString
     * then shows book_detail_entry='null'.
     */
    public void setBook_detail_entry(String book_detail_entry) {
        this.book_detail_entry = book_detail_entry;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    /**
     * No range check is made, so a negative chapter number is stored as given.
     */
    public void setChapter_num(int chapter_num) {
        this.chapter_num = chapter_num;
    }

    public void setDiscover_column_id(String discover_column_id) {
        this.discover_column_id = discover_column_id;
    }

    public void setGear_id(String gear_id) {
        this.gear_id = gear_id;
    }

    public void setGenre_id(String genre_id) {
        this.genre_id = genre_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public void setModule_sort(int module_sort) {
        this.module_sort = module_sort;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setRecharge_group_id(String recharge_group_id) {
        this.recharge_group_id = recharge_group_id;
    }

    public void setRecharge_position(String recharge_position) {
        this.recharge_position = recharge_position;
    }

    public void setRecharge_type(String recharge_type) {
        this.recharge_type = recharge_type;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    @Override
    public String toString() {
        // Unlike PresetPropertiesBean, the int fields are quoted too, so a fresh object shows
        // module_sort='0' and chapter_num='0'. String concatenation turns a null field into the
        // text null.
        return "RechargeSensorsData{" + "book_detail_entry='" + book_detail_entry + '\'' + ", section_id='" + section_id + '\'' + ", channel_id='" + channel_id + '\'' + ", discover_column_id='" + discover_column_id + '\'' + ", module_sort='" + module_sort + '\'' + ", recharge_position='" + recharge_position + '\'' + ", item_type='" + item_type + '\'' + ", item_id='" + item_id + '\'' + ", genre_id='" + genre_id + '\'' + ", chapter_id='" + chapter_id + '\'' + ", chapter_num='" + chapter_num + '\'' + ", chapter_name='" + chapter_name + '\'' + ", trade_type='" + trade_type + '\'' + ", gear_id='" + gear_id + '\'' + ", product_id='" + product_id + '\'' + ", recharge_type='" + recharge_type + '\'' + ", recharge_group_id='" + recharge_group_id + '\'' + '}';
    }
}
