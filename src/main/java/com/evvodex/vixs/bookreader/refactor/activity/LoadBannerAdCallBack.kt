/*
 * Reacts to banner ad load results for the reader activity. After a successful load it reads the
 * shared ReadBook state for the current chapter, page mode and page, then shows or hides the
 * activity's banner view. A failed load is only logged.
 */
package com.evvodex.vixs.bookreader.refactor.activity

import com.evvodex.common.log.Logger
import com.evvodex.vixs.ads.banner.BannerAdView
import com.evvodex.vixs.bookreader.refactor.model.ReadBook
import com.evvodex.vixs.bookreader.refactor.utils.hideView
import com.evvodex.vixs.bookreader.refactor.utils.showView

class LoadBannerAdCallBack(
    private val activity: RefactorBookReaderNovelActivity,
) : BannerAdView.CallBack {
    override fun onAdLoaded() {
        Logger.d("横幅广告加载完成")
        // The size check keeps the chapter lookup in range, so with no chapters loaded the
        // banner's visibility is left unchanged.
        if (ReadBook.bookChapters.size > ReadBook.chapterIndex) {
            val chapterBean = ReadBook.bookChapters[ReadBook.chapterIndex]
            val isVip = chapterBean.is_pay == 0 || chapterBean.is_pay == 2
            // Visibility is only changed when the chapter's is_pay is 0 or 2.
            if (!isVip) return
            val pageMode = ReadBook.pageMode
            // Only in page mode 1 on the last page of the current chapter does the next chapter
            // matter. There, a next chapter flagged isVip hides the banner; in every other case
            // the banner is shown.
            if (pageMode == 1 && ReadBook.curChapter != null && ReadBook.pageIndex == ReadBook.curChapter!!.pageSize - 1) {
                val nextChapterBean = ReadBook.nextChapter
                if (nextChapterBean != null && nextChapterBean.isVip) {
                    activity.viewBinding.bannerAdView.hideView()
                } else {
                    activity.viewBinding.bannerAdView.showView()
                }
            } else {
                activity.viewBinding.bannerAdView.showView()
            }
        }
    }

    override fun onAdUnavailable() {
        Logger.d("横幅广告加载失败")
    }
}
