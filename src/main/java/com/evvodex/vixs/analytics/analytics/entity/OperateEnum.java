package com.evvodex.vixs.analytics.analytics.entity;

public enum OperateEnum {
    /**
     * This id is a format pattern, not a finished id. Callers must fill the %s before sending,
     * e.g. "50000%s" with "3" gives "500003".
     */
    STORE_CARD("50000%s"),          //书城卡片
    STORE_BANNER("10100"),          //书城banner
    RACK_CARD_BANNER("10200"),      //书架卡片推荐
    RACK_RECOMMEND("10300"),        //购买后推荐
    RACK_SELF_ADDED("10400"),       //书架卡片添加至书架
    SEARCH_LIST("10500"),           //搜索列表
    SEARCH_KEY("10600"),            //搜索关键字搜索
    SEARCH_RECOMMEND("10700"),      //搜索关联推荐
    DETAIL_COMMEND("10800"),   // 详情页推荐
    READ_COMMEND("10900"),    //   阅读页推荐
    RECHARGE_RECOMMEND("11000"),    //充值推荐
    RECHARGE_RECOMMEND_MORE("11100"),   //充值推荐更多
    APP_DIALOG("11200"),    //APP推荐弹窗
    APP_DIALOG_INNER("11300"),  //APP推荐弹窗内部
    MORE_BOOK("11400"),     //书籍列表更多
    MORE_BOOK_WAIT_FREE("11500"),   //等待免费更多
    PUSH_ID("11600"),   //消息推送
    OPERATE_ID("11700"),   // 运营活动
    OPERATE_H5_ID("11800"),   //运营活动H5
    BOOK_HISTORY("11900"),   // 书架列表点击阅读记录
    LAB_LIST("12000"),   // lab 点击次数
    /**
     * Ids are strings so leading zeros survive, e.g. "00005" and not 5.
     */
    CLASSIFY_LIST("00005"),   // 分类列表
    UN_KNOWN("00000")       //无
    ;
    String id;

    OperateEnum(String id) {
        this.id = id;
    }

    /**
     * Returns the raw id, unformatted for STORE_CARD.
     */
    public String getId() {
        return id;
    }
}
