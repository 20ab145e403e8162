/*
 * Routes several listener callbacks into one object that acts on target. Dismissing the
 * notification dialog signals a show listener, item clicks either open a chapter or forward to a
 * slide menu depending on kind, and star picks swap the rating animation. Each callback casts
 * target to the type it needs, so target must match the interface in use.
 */
package app.callbacks

import android.view.View

import com.evvodex.common.utils.view.ToastUtils
import com.evvodex.vixs.R
import com.evvodex.vixs.bookdetail.dialog.ChapterDialog
import com.evvodex.vixs.bookdetail.dialog.UserCommentDialog
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean
import com.evvodex.vixs.bookreader.refactor.view.SlideMenuView
import com.evvodex.vixs.dialog.BookshelfNotificationDialog
import com.evvodex.vixs.utils.BookshelfNotificationUtils
import com.evvodex.vixs.widget.MyLottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * One callback object for many listener interfaces; [kind] selects the behaviour where
 * several interfaces share a method and [target] is the object the callback works on.
 */
class CallbackAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : BaseQuickAdapter.OnItemClickListener, MyLottieAnimationView.OnStarListener, BookshelfNotificationDialog.DialogCallback {
    /**
     * A null target skips onShowed, since the nullable cast yields null.
     */
    override fun onDismiss() {
        (target as BookshelfNotificationUtils.ShowListener?)?.onShowed()
    }

    override fun onItemClick(p0: BaseQuickAdapter<*, *>, p1: View, p2: Int) {
        when (kind) {
            6 -> {
                val chapterDialog = target as ChapterDialog
                return true.let { isCheckPayChapter ->
                    var lastSection = Int.MAX_VALUE - 1
                    // With no data, or isFree other than 5, findLast stays Int.MAX_VALUE - 1, so
                    // findLast + 1 cannot overflow and no position is blocked.
                    val findLast = if (chapterDialog.adapter.data.isEmpty() || chapterDialog.isFree != 5) {
                        lastSection
                    } else {
                        isCheckPayChapter.let {
                            var res = Int.MAX_VALUE - 1
                            if (it) {
                                // Leaves res at the last index whose is_pay isn't 1; if there is
                                // none, res stays Int.MAX_VALUE - 1.
                                for (i in 0 until chapterDialog.adapter.data.size) {
                                    val chapter = chapterDialog.adapter.data[i] as BookChapterBean
                                    if (chapter.is_pay != 1) res = i
                                }
                            }
                            res
                        }
                    }
                    // Positions up to one past findLast open. For example, with is_pay values
                    // 0,0,1,1, findLast is 1, so positions 0 to 2 open and 3 shows the toast.
                    if (p2 > (findLast + 1)) {
                        ToastUtils.show(R.string.bookdetail_un_be_purchased, 0)
                    } else {
                        // Reads list_order from the clicked adapter p0, then closes the dialog.
                        chapterDialog.itemClickListener?.onItemClick((p0.data[p2] as BookChapterBean).list_order)
                        chapterDialog.dismiss()
                    }
                }
            }
            else -> {
                // Every kind other than 6 treats target as a SlideMenuView.
                return (target as SlideMenuView).let { SlideMenuView.onMenuItemClick(it, p2) }
            }
        }
    }

    override fun onStarSelected(p0: Int) {
        val userCommentDialog = target as UserCommentDialog
        // Only ratings 1 to 5 that differ from starNum reload the animation, so picking the same
        // rating again does nothing.
        return (p0 in 1..5 && userCommentDialog.starNum != p0).let {
            if (it) {
                userCommentDialog.binding.loadingAnimation.cancelAnimation()
                // The rating picks the asset, so rating 3 loads lotties/data3.json; starNum is
                // updated after playback starts.
                val url = String.format("lotties/data%d.json", p0)
                userCommentDialog.binding.loadingAnimation.setAnimation(url)
                userCommentDialog.binding.loadingAnimation.playAnimation()
                userCommentDialog.starNum = p0
            }
        }
    }
}
