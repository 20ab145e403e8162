package com.evvodex.vixs.analytics.analytics.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * Detail record of one event, persisted as its own LitePal table. Every field is a nullable
 * String, including flags such as login and is_vip, which carry "0" or "1" rather than booleans.
 * plate_id takes an OperateEnum id and curr_page a PageEnum tag name, both as strings. Fields left
 * unset stay null. Several fields repeat ones on AnalyticBean, and nothing here keeps the two
 * copies equal.
 */
public class EventDataBean extends LitePalSupport implements Serializable {

    /*****************************公共字段********************/


    /**
     * 操作id {@link OperateEnum}
     */
    public String plate_id;
    /**
     * 操作id 位置索引
     */
    public String position_index;
    /**
     * 当前页面 {@link PageEnum }
     */
    public String curr_page;
    /**
     * 事件时间
     */
    public String event_time;
    /**
     * 书籍id
     */
    public String book_id;
    /**
     * 章节id
     */
    public String chapter_id;
    /**
     * 分类id
     */
    public String category_id;
    /**
     * 来源页
     */
    public String last_page;
    /**
     * 是否登录 0-1
     */
    public String login;
    /**
     * vip 0 1
     */
    public String is_vip;
    /**
     * 登录后用户id
     */
    public String user_id;

    /************************新增start********************/

    /**
     * 跳转地址页面
     */
    public String link_url;
    /**
     * 本地语种 RC
     */
    public String lang;
    /**
     * 系统信息，版本号 RC
     */
    public String system_info;

    /**
     * 操作系统id RC
     */
    public String os_uuid;
    /**
     * 网络类型 RC
     */
    public String network_info;

    /**
     * 1:app启动 2:app切换 RC
     */
    public String app_launch_type;
    /**
     * 当前app版本 RC
     */
    public String app_version;
    /**
     * 是否第一次启动app RC
     */
    public String app_first_launch;

    /**
     * app 启动时间间隔 RC
     */
    public String app_time;

    /**
     * app 关闭退出 RC
     */
    public String app_exit;

    /**
     * 首页发现频道名称 RC
     */
    public String discover_category_name;

    /**
     * 首页发现标签名称 RC
     */
    public String discover_tag_name;

    /**
     * 首页发现标签id RC
     */
    public String discover_tag_id;

    /**
     * 推荐类型 详情页推荐 广场页推荐 RC
     */
    public String recommend_type;
    /**
     * 推荐书id（推荐图书，源书籍） RC
     */
    public String book_recommend_id;

    /**
     * 搜索词
     */
    public String search_keyword;

    /**
     * 搜索列表，书籍是否加载完整 RC
     */
    public String is_loaded;

    /**
     * vip权益档位提示
     */
    public String is_subscription;

    /**
     * 充值结果 0-1
     */
    public String charge_result;

    /**
     * 充值档位id
     */
    public String charge_item_id;

    /**
     * T币余额
     */
    public String charge_item_coin;

    /**
     * 优惠券余额
     */
    public String charge_item_coupon;

    /**
     * 充值金额
     */
    public String charge_item_price;
    /**
     * 订单号
     */
    public String order_no;
    /**
     * 书籍标签
     */
    public String book_tags;

    /**
     * 是否完结：连载 完结
     */
    public String book_type;

    /**
     * 标签id
     */
    public String tag_id;

    /************************新增end********************/
}
