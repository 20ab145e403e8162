package com.evvodex.vixs.bookreader.refactor.model

/**
 * One page of the gold VIP banner: type picks the artwork (1 coins, 2 free coins, any other the VIP
 * image), with a title line and an optional subtitle line.
 */
data class GoldVipBannerBean(val type: Int, val title: String?, val subTitle: String?)
