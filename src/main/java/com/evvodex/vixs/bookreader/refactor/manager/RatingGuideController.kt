/*
 * Reports whether a rating dialog was shown, trying the reader-scene dialog first and the general
 * score dialog only when the first returns null.
 */
package com.evvodex.vixs.bookreader.refactor.manager

import androidx.fragment.app.FragmentManager
import com.evvodex.vixs.manager.RatingGuideManager

object RatingGuideController {

    /**
     * 是否需要评分弹窗
     * @param supportFragmentManager FragmentManager
     */
    fun hasRatingGuide(
        supportFragmentManager: FragmentManager
    ): Boolean {
        // 阅读页场景化评分弹窗检查
        var isShow =
            RatingGuideManager.getInstance().showReaderScoreDialog(supportFragmentManager) != null
        // A non-null result from the reader dialog means it was shown, so the general dialog is
        // skipped.
        if (!isShow)
            isShow =
                RatingGuideManager.getInstance().showScoreDialog(supportFragmentManager) != null
        return isShow
    }
}
