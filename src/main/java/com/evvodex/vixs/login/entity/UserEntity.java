/*
 * Holds one user's account and profile data as returned by the login API and kept on the device.
 * Gson fills each field from the JSON key with the same spelling, so the snake_case names must
 * match the server's keys; uid is the one exception, bound to "id" by its annotation. Extending
 * LitePalSupport lets LitePal save and load an instance as a table row, and Serializable lets it
 * travel inside an Intent or Bundle. Most flags and amounts are kept as strings, so callers
 * compare or parse them themselves.
 */
package com.evvodex.vixs.login.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class UserEntity extends LitePalSupport implements Serializable {

    /**
     * Gson reads the JSON key "id" into uid, and setId and getId are the only accessors for it, so
     * outside code sees an id property while the field stays uid.
     */
    @SerializedName(value = "id")
    private int uid;
    private String avater;
    private String nickname;
    private String read_like;
    private String user_token;
    /**
     * Unlike most fields this is an int, so a create_time value in the JSON that is not a whole
     * number fitting 32 bits makes Gson reject the whole response.
     */
    private int create_time;
    private String identity_code;
    private String identity;
    private String is_author;
    private String openid;
    private String login_mode;
    private String is_vip;
    private String vip_title;
    private String vip_expires;
    private String money_coupon;
    private String money_coin;
    private String invite_code;
    private String crowd_tag;
    /**
     * have_book and is_new are primitives, so when the JSON omits them they stay false and 0
     * rather than null.
     */
    private boolean have_book;
    private int is_new;
    private String is_ten_gold_vip;
    /**
     * These four fields are public, so code can read and write them directly as well as through
     * their accessors; Gson still fills them by name like the private ones.
     */
    public String is_read_vip;
    public String is_new_reg;
    public String is_short_vip;
    public String short_vip_expires;
    private String read_vip_expires;
    private String author_email;
    private String author_info_done;
    private String author_status;
    /**
     * Parsed from the account_first_login_toast object; it stays null when the response lacks that
     * key, so callers must check it before reading.
     */
    private AccountFirstLoginToast account_first_login_toast;

    public String getIs_new_reg() {
        return is_new_reg;
    }

    public String getIs_short_vip() {
        return is_short_vip;
    }

    public String getShort_vip_expires() {
        return short_vip_expires;
    }

    public String getRead_vip_expires() {
        return read_vip_expires;
    }

    public String getIs_read_vip() {
        return is_read_vip;
    }

    public void setHave_book(boolean have_book) {
        this.have_book = have_book;
    }

    public boolean isHave_book() {
        return have_book;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public void setIs_new_reg(String is_new_reg) {
        this.is_new_reg = is_new_reg;
    }

    public void setIs_short_vip(String is_short_vip) {
        this.is_short_vip = is_short_vip;
    }

    public void setShort_vip_expires(String short_vip_expires) {
        this.short_vip_expires = short_vip_expires;
    }

    public void setRead_vip_expires(String read_vip_expires) {
        this.read_vip_expires = read_vip_expires;
    }

    public void setIs_read_vip(String is_read_vip) {
        this.is_read_vip = is_read_vip;
    }

    public void setRead_like(String read_like) {
        this.read_like = read_like;
    }

    public void setCrowd_tag(String crowd_tag) {
        this.crowd_tag = crowd_tag;
    }

    public void setId(int id) {
        this.uid = id;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    public void setIdentity_code(String identity_code) {
        this.identity_code = identity_code;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setIs_author(String is_author) {
        this.is_author = is_author;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setLogin_mode(String login_mode) {
        this.login_mode = login_mode;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public void setVip_title(String vip_title) {
        this.vip_title = vip_title;
    }

    public void setVip_expires(String vip_expires) {
        this.vip_expires = vip_expires;
    }

    public void setMoney_coupon(String money_coupon) {
        this.money_coupon = money_coupon;
    }

    public void setMoney_coin(String money_coin) {
        this.money_coin = money_coin;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    /**
     * Returns 0 until Gson has set uid from "id" or setId has been called.
     */
    public int getId() {
        return uid;
    }

    public String getAvater() {
        return avater;
    }

    public String getNickname() {
        return nickname;
    }


    public String getIdentity_code() {
        return identity_code;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getIs_author() {
        return is_author;
    }

    public String getOpenid() {
        return openid;
    }

    public String getLogin_mode() {
        return login_mode;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public String getVip_title() {
        return vip_title;
    }

    public String getVip_expires() {
        return vip_expires;
    }

    public String getMoney_coupon() {
        return money_coupon;
    }

    public String getMoney_coin() {
        return money_coin;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getCrowd_tag() {
        return crowd_tag;
    }

    public String getRead_like() {
        return read_like;
    }


    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getUser_token() {
        return user_token;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getIs_ten_gold_vip() {
        return is_ten_gold_vip;
    }

    public void setIs_ten_gold_vip(String is_ten_gold_vip) {
        this.is_ten_gold_vip = is_ten_gold_vip;
    }

    public String getAuthor_email() {
        return author_email;
    }

    public void setAuthor_email(String author_email) {
        this.author_email = author_email;
    }

    public String getAuthor_info_done() {
        return author_info_done;
    }

    public void setAuthor_info_done(String author_info_done) {
        this.author_info_done = author_info_done;
    }

    public String getAuthor_status() {
        return author_status;
    }

    public void setAuthor_status(String author_status) {
        this.author_status = author_status;
    }

    public AccountFirstLoginToast getAccount_first_login_toast() {
        return account_first_login_toast;
    }

    public void setAccount_first_login_toast(AccountFirstLoginToast account_first_login_toast) {
        this.account_first_login_toast = account_first_login_toast;
    }

    /**
     * Value type for the account_first_login_toast object: two ints filled by Gson, each left at 0
     * when its key is absent.
     */
    public class AccountFirstLoginToast {

        public final int getIs_show() {
            return is_show;
        }

        public final int getStatus() {
            return is_show;
        }

        public final int getReward() {
            return reward;
        }

        /**
         * Declared after the getters, but Gson matches by field name, so the JSON keys must be
         * exactly reward and is_show.
         */
        private int reward;
        private int is_show;
    }
}
