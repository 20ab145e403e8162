package com.evvodex.vixs.analytics.analytics.entity;

/**
 * Tag names often differ from constant names, and isCurrentPage compares against these strings.
 */
public enum PageEnum {
    BOOK_SELF("bookshelf"), //书架
    BOOK_MALL("discover"),     //广场
    MY("my"),                  //我的
    GENRES("genres"),          //标签页
    BOOK_DETAIL("bookdetail"),  // 详情页
    BOOK_READ("readbook"),   // 阅读页
    BOOK_SEARCH("search"),    //搜索页
    PURCHASE("purchase"),   //购买页
    RECOVER("recovery"),    //购买回收
    AUTHOR_INFORMATION("authorinformation"),    //作者页面
    AUTHOR_INFO_EDIT("bookinformation"),    //作者编辑页
    READ_HISTORY("history"),    //浏览记录
    WAIT_FREE("renranix"),  //等待免费
    MORE("more"),   //更多
    WEBVIEW("activity"),    //活动页
    INVITE_FRIENDS("invitefriends"),    //邀请好友
    LOGIN("login"),     //登录页
    /**
     * Reports "install", not "setting".
     */
    SETTING("install"),     //设置页
    HELP("help"),   //帮助页
    TASK("task"),   //任务页
    ONLINE_SERVICE("onlineservice"),   //联系我们，在线客服
    COMMENT("comment"),   //我的评论
    FEED_BACK("feedback"),   //意见反馈
    ERROR_REPORT("errorfeedback"),   //错误信息反馈
;

    private String tagName;

    PageEnum(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        // Every constant passes a literal, so this never returns null.
        return tagName == null ? "" : tagName;
    }
}
