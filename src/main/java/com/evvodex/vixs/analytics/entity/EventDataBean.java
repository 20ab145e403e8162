package com.evvodex.vixs.analytics.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * A LitePal model made of public String fields. Prices, coin counts, flags and indexes are all
 * stored as text, and any field left unassigned stays null. Fields such as lang, curr_page,
 * user_id and network_info share names with AnalyticBean fields but are separate copies. Setting
 * one never updates the other.
 */
public class EventDataBean extends LitePalSupport implements Serializable {

    public String recommend_type; //推荐书籍类型
    public String charge_item_id; //商品id
    public String charge_item_price; //商品价格
    public String charge_item_coupon; //优惠券使用
    public String charge_item_coin; //虚拟币
    public String charge_result; //充值结果
    public String order_no; //订单号
    public String is_subscription; //是否自动订阅
    public String position_index; //位置索引

    public String app_first_launch;
    public String app_time; //app启动时间
    public String app_exit; //app退出时间
    public String search_keyword; //搜索关键词

    public String lang; //语言
    public String link_url; //用户点击链接

    public String chapter_id; //章节id
    public String book_id; //书籍id
    public String book_recommend_id; //推荐书籍id
    public String login; //登录结果
    public String is_vip; //是否vip书籍

    public String discover_tag_id; //发现页标签id
    public String discover_tag_name; //发现页标签名称
    public String category_id; //分类id

    public String network_info;
    public String system_info;

    public String is_loaded; //是否加载成功

    public String app_launch_type;

    public String plate_id; //板块id
    public String tag_id; //标签id
    public String discover_category_name; //Discover板块名称
    public String curr_page; //当前页面名称
    public String last_page; //上一次页面名称
    public String event_time; //事件时间

    //通用参数 ↓
    public String book_type; //类型
    public String book_tags; //书籍标签

    public String os_uuid; //设备唯一码
    public String user_id; //用户id
}
