package com.evvodex.vixs.bookreader.page;

/**
 * 网络页面加载器
 */
public class NetPageLoader extends PageLoader {
}
