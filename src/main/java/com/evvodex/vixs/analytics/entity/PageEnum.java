package com.evvodex.vixs.analytics.entity;

public enum PageEnum {
    BOOK_SELF("bookshelf"), //书架
    BOOK_MALL("discover"), //书城
    MY("my"), //我的
    GENRES("genres"), //分类
    BOOK_DETAIL("bookdetail"), //详情页
    BOOK_READ("readbook"), //阅读页
    BOOK_SEARCH("search"), //搜索页
    PURCHASE("purchase"), //购买页
    RECOVER("recovery"), //商品恢复页
    AUTHOR_INFORMATION("authorinformation"), //作者信息
    AUTHOR_INFO_EDIT("bookinformation"), //编辑信息
    READ_HISTORY("history"), //阅读历史
    WAIT_FREE("renranix"), //等待免费
    MORE("more"), //更多
    WEBVIEW("activity"), //Webview页面
    INVITE_FRIENDS("invitefriends"), //邀请好友
    LOGIN("login"), //登陆页面
    /**
     * Tag strings do not always follow the constant names. SETTING reports "install", WEBVIEW
     * reports "activity" and BOOK_MALL reports "discover".
     */
    SETTING("install"), //设置
    HELP("help"), //帮助中心
    TASK("task"), //任务
    ONLINE_SERVICE("onlineservice"), //在线客服
    COMMENT("comment"), //评论
    FEED_BACK("feedback"), //Feedback
    ERROR_REPORT("errorfeedback"); //ErrorReport

    private String tagName;

    PageEnum(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Every constant passes a non-null literal and tagName is never reassigned, so the "" fallback
     * is never reached for these values.
     */
    public String getTagName() {
        return tagName == null ? "" : tagName;
    }

}
