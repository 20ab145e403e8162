/*
 * Broadcasts a reader config refresh on the "upConfig" LiveEventBus channel; both branches post
 * the list 1, 2, 5, whatever styleSelect holds.
 */
package com.evvodex.vixs.bookreader.refactor.manager

import com.evvodex.vixs.bookreader.refactor.read.config.ReadBookConfig
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 主题管理类
 */
object ThemeManager {

    fun postThemeConfig() {
        if (ReadBookConfig.styleSelect == 4) {
            LiveEventBus.get<ArrayList<Int>>("upConfig").post(arrayListOf(1, 2, 5))
            return
        }
        LiveEventBus.get<ArrayList<Int>>("upConfig").post(arrayListOf(1, 2, 5))
    }

}
