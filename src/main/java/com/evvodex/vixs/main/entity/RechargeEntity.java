/*
 * Models one recharge entry parsed from a server response; with Gson's default naming its JSON
 * keys land directly in the snake_case fields, and prices, currency, VIP and offer details are
 * mostly kept as raw Strings and ints. card_type does double duty, because getItemType and getType
 * both return it, so a BaseRecyclerViewAdapterHelper multi-type adapter picks the row layout from
 * the same number that RechargeCardType names. The nested OfferInfo and VipInfo map snake_case
 * keys to camelCase fields through @SerializedName, and VideoEntity holds four Integer counters.
 * Every nested type used as a field is Serializable, so a whole entry, nested objects included,
 * can go through Java serialization.
 */
package com.evvodex.vixs.main.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RechargeEntity implements MultiItemEntity, Serializable {
    /**
     * A missing card_type key leaves 0, a value that no RechargeCardType constant uses, and
     * getItemType and getType both return this field.
     */
    private int card_type;                  // 充值中心类型
    private String product_id;              // 充值商品id
    /**
     * Amounts such as coin, store_price and money are kept as Strings, so any arithmetic needs
     * parsing by the caller, and an absent key gives null rather than zero.
     */
    private String coin;                    // 当期充值商品所获得金额币
    private String currency;                // 支付平台货币代号
    private String id;                      // 充值中心ID
    private String intro;                   // 充值中心简介
    /**
     * Unlike its neighbours this field is camelCase, so default Gson naming fills it only from a
     * "videoEntity" key; setVideoEntity lets code attach it after parsing.
     */
    private VideoEntity videoEntity;       // 看视频广告数据
    /**
     * These flags are Strings rather than booleans, so checks must compare against the server's
     * text values; null means the key was absent.
     */
    private String is_promotion;            // 是否首充
    private String is_recommend;            // 是否推荐产品
    private String is_vip;                  // 是否VIP
    private String mark;
    /**
     * offer_type is a plain int on the entry, separate from OfferInfo.type inside offer_info; both
     * read 0 when absent.
     */
    private int offer_type;
    private String reader_is_recommend;     // 是否推荐产品
    private String reader_is_show;          // 是否显示
    private String recharge_group_id;       // 充值组
    /**
     * store_price and store_price_original are both display Strings, so showing a discount needs
     * both parsed first, and either may be null.
     */
    private String store_price;             // 价格
    private String store_price_original;    // 原价格
    private String symbol;                  // 支付平台货币符号
    private String vip_level;               // 充值VIP类型
    private String vip_plan_id;             // vip方案id
    private String vip_group_id;            // vip组别
    private String vip_tag;
    private String total_reward;
    /**
     * retain and the ints below default to 0 when their key is absent, so 0 cannot be told apart
     * from a missing value.
     */
    private int retain;                     // 留存价

    private int has_vip;
    private int is_short_vip;               // 是短期还是长期充值
    private int vip_group_code;
    private int vip_length;                 // Vip时长
    private String money;                   // 支付金额
    /**
     * money_usd and money_local sit beside money as separate Strings; nothing in this class
     * converts between them.
     */
    private String money_usd;               // 倍率价格Usd
    private String money_local;             // 倍率价格本地货币
    /**
     * offer_info and vip_info are null when the response lacks them, so a chained call like
     * getOffer_info().getOfferPrice() needs a null check first.
     */
    private OfferInfo offer_info;
    private VipInfo vip_info;

    /**
     * item_type is unrelated to getItemType, which reads card_type, so changing this String does
     * not change the row's view type.
     */
    private String item_type;

    private String gift;

    public int getCard_type() {
        return card_type;
    }

    public String getCoin() {
        return coin;
    }

    public String getCurrency() {
        return currency;
    }

    public String getGift() {
        return gift;
    }

    public int getHas_vip() {
        return has_vip;
    }

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getIs_promotion() {
        return is_promotion;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public int getIs_short_vip() {
        return is_short_vip;
    }

    public String getIs_vip() {
        return is_vip;
    }

    /**
     * Returns card_type as the adapter view type; for example card_type 8 gives 8, the value
     * RechargeCardType.NOR_GOODS names, and 20 gives the VIDEO value.
     */
    @Override
    public int getItemType() {
        return getCard_type();
    }

    public String getItem_type() {
        return item_type;
    }

    public String getMark() {
        return mark;
    }

    public String getMoney() {
        return money;
    }

    public String getMoney_local() {
        return money_local;
    }

    public String getMoney_usd() {
        return money_usd;
    }

    public OfferInfo getOffer_info() {
        return offer_info;
    }

    public int getOffer_type() {
        return offer_type;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getReader_is_recommend() {
        return reader_is_recommend;
    }

    public String getReader_is_show() {
        return reader_is_show;
    }

    public String getRecharge_group_id() {
        return recharge_group_id;
    }

    public int getRetain() {
        return retain;
    }

    public String getStore_price() {
        return store_price;
    }

    public String getStore_price_original() {
        return store_price_original;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTotal_reward() {
        return total_reward;
    }

    /**
     * Same value as getItemType, since both read card_type through getCard_type.
     */
    public int getType() {
        return getCard_type();
    }

    public VideoEntity getVideoEntity() {
        return videoEntity;
    }

    public int getVip_group_code() {
        return vip_group_code;
    }

    public String getVip_group_id() {
        return vip_group_id;
    }

    public VipInfo getVip_info() {
        return vip_info;
    }

    public int getVip_length() {
        return vip_length;
    }

    public String getVip_level() {
        return vip_level;
    }

    public String getVip_plan_id() {
        return vip_plan_id;
    }

    public String getVip_tag() {
        return vip_tag;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public void setHas_vip(int has_vip) {
        this.has_vip = has_vip;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIs_promotion(String is_promotion) {
        this.is_promotion = is_promotion;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setIs_short_vip(int is_short_vip) {
        this.is_short_vip = is_short_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMoney_local(String money_local) {
        this.money_local = money_local;
    }

    public void setMoney_usd(String money_usd) {
        this.money_usd = money_usd;
    }

    public void setOffer_info(OfferInfo offer_info) {
        this.offer_info = offer_info;
    }

    public void setOffer_type(int offer_type) {
        this.offer_type = offer_type;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setReader_is_recommend(String reader_is_recommend) {
        this.reader_is_recommend = reader_is_recommend;
    }

    public void setReader_is_show(String reader_is_show) {
        this.reader_is_show = reader_is_show;
    }

    public void setRecharge_group_id(String recharge_group_id) {
        this.recharge_group_id = recharge_group_id;
    }

    public void setRetain(int retain) {
        this.retain = retain;
    }

    public void setStore_price(String store_price) {
        this.store_price = store_price;
    }

    public void setStore_price_original(String store_price_original) {
        this.store_price_original = store_price_original;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTotal_reward(String total_reward) {
        this.total_reward = total_reward;
    }

    public void setVideoEntity(VideoEntity videoEntity) {
        this.videoEntity = videoEntity;
    }

    public void setVip_group_code(int vip_group_code) {
        this.vip_group_code = vip_group_code;
    }

    public void setVip_group_id(String vip_group_id) {
        this.vip_group_id = vip_group_id;
    }

    public void setVip_info(VipInfo vip_info) {
        this.vip_info = vip_info;
    }

    public void setVip_length(int vip_length) {
        this.vip_length = vip_length;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public void setVip_plan_id(String vip_plan_id) {
        this.vip_plan_id = vip_plan_id;
    }

    public void setVip_tag(String vip_tag) {
        this.vip_tag = vip_tag;
    }

    /**
     * Plain int constants rather than an enum, so they serve directly as view types and switch
     * labels; the values run from 1 to 9 and then jump to 20.
     */
    public static class RechargeCardType {
        /**
         * 周、月、季、年卡
         */
        public static final int TOP_VIP_HOUR = 2;
        /**
         * TOP_VIP_GOLD has no doc of its own; the card note above belongs to TOP_VIP_HOUR.
         */
        public static final int TOP_VIP_GOLD = 1;
        /**
         * 倒计时
         */
        public static final int COUNTDOWN = 3;
        /**
         * 拥有会员的时候大图推广
         */
        public static final int PROMOTION_BIG = 4;
        /**
         * 首冲推广
         */
        public static final int PROMOTION = 5;
        /**
         * 周、月、季、年卡(新用户)
         */
        public static final int VIP_GOLD = 6;
        /**
         * 自定义会员时间
         */
        public static final int VIP_HOUR = 7;
        /**
         * 金豆
         */
        public static final int NOR_GOODS = 8;

        /**
         * 充值兑换码
         */
        public static final int RECHARGE_REDEEM = 9;

        /**
         * 视频广告类型
         */
        public static final int VIDEO = 20;
    }

    /**
     * Its four Integer counters stay null unless deserialization fills them, and the class
     * declares no accessors, so nothing in this file reads or writes them.
     */
    public static class VideoEntity implements Serializable {
        private Integer nowUnlockNum;
        private Integer maxUnlockNum;
        private Integer nowWatchNum;
        private Integer maxWatchNum;
    }

    /**
     * Read-only after parsing, with final getters and no setters; its Integer fields return null
     * when a key is absent, so unboxing them into int throws NullPointerException, while type
     * reads 0.
     */
    public static class OfferInfo implements Serializable {

        @SerializedName("offer_can_use")
        private Integer offerCanUse;
        @SerializedName("offer_id")
        private String offerId;
        @SerializedName("base_money_usd")
        private Integer baseMoneyUsd;
        @SerializedName("rate_off")
        private Integer rateOff;
        @SerializedName("base_money_local")
        private Integer baseMoneyLocal;
        /**
         * Primitive double, so an absent offer_price reads as 0.0, indistinguishable from a real
         * zero price.
         */
        @SerializedName("offer_price")
        private double offerPrice;
        @SerializedName("offer_trial")
        private Integer offerTrial;
        @SerializedName("type")
        private int type;

        /**
         * Final getters, so a subclass cannot change what these return.
         */
        public final int getType() {
            return type;
        }

        public final Integer getBaseMoneyLocal() {
            return baseMoneyLocal;
        }

        public final Integer getBaseMoneyUsd() {
            return baseMoneyUsd;
        }

        public final Integer getOfferCanUse() {
            return offerCanUse;
        }

        public final String getOfferId() {
            return offerId;
        }

        public final double getOfferPrice() {
            return offerPrice;
        }

        public final Integer getOfferTrial() {
            return offerTrial;
        }

        public final Integer getRateOff() {
            return rateOff;
        }

    }

    /**
     * Unlike OfferInfo it has setters, so its texts can be filled or replaced after parsing; every
     * field is a String except vipDiscount.
     */
    public static class VipInfo implements Serializable {
        @SerializedName("vip_title")
        private String vipTitle;//vip文案1
        @SerializedName("vip_intro")
        private String vipIntro;//vip文案2
        @SerializedName("vip_equal_money")
        private String vipEqualMoney;//vip折算余额文案3
        /**
         * Integer, so getVipDiscount returns null when vip_discount is absent.
         */
        @SerializedName("vip_discount")
        private Integer vipDiscount;//vip成为会员后折扣
        @SerializedName("vip_content")
        private String vipContent;//vip充值后数据显示
        @SerializedName("vip_tips")
        private String vipTips;//vip规则
        @SerializedName("vip_content_before")
        private String vipContentBefore;//vip充值前数据显示

        public String getVipContent() {
            return vipContent;
        }

        public String getVipContentBefore() {
            return vipContentBefore;
        }

        public Integer getVipDiscount() {
            return vipDiscount;
        }

        public String getVipEqualMoney() {
            return vipEqualMoney;
        }

        public String getVipIntro() {
            return vipIntro;
        }

        public String getVipTips() {
            return vipTips;
        }

        public String getVipTitle() {
            return vipTitle;
        }

        public void setVipContent(String vipContent) {
            this.vipContent = vipContent;
        }

        public void setVipContentBefore(String vipContentBefore) {
            this.vipContentBefore = vipContentBefore;
        }

        public void setVipDiscount(Integer vipDiscount) {
            this.vipDiscount = vipDiscount;
        }

        public void setVipEqualMoney(String vipEqualMoney) {
            this.vipEqualMoney = vipEqualMoney;
        }

        public void setVipIntro(String vipIntro) {
            this.vipIntro = vipIntro;
        }

        public void setVipTips(String vipTips) {
            this.vipTips = vipTips;
        }

        public void setVipTitle(String vipTitle) {
            this.vipTitle = vipTitle;
        }
    }
}
