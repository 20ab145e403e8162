package com.evvodex.vixs.bookreader.refactor.read.page

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.evvodex.vixs.bookreader.refactor.model.ReadBook
import com.evvodex.vixs.bookreader.refactor.read.entities.TextPage
import com.evvodex.vixs.databinding.ViewBookPageBinding

/**
 * One page of the read view: the header, the text, the status line and the unlock panel.
 */
class PageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField
    val binding: ViewBookPageBinding =
        ViewBookPageBinding.inflate(LayoutInflater.from(context), this, true)

    var textPage: TextPage = TextPage()
        private set

    init {
        binding.batteryOne.setBattery(true)
    }

    /**
     * Status bar height in px, from the system dimension.
     */
    fun getStatusBarHeight(): Int {
        val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) Resources.getSystem().getDimensionPixelSize(resourceId) else 0
    }

    fun setContent(page: TextPage) {
        textPage = page
        binding.contentText.setContent(page)
        binding.pageTop.setTitle(page.title)
        binding.pageTop.invalidate()
        // status line: page within the chapter and chapter within the book
        binding.batteryTwo.text = if (page.lineSize == 0) "" else page.readProgress
        val chapters = ReadBook.bookChapters.size
        binding.batteryThree.text = if (chapters == 0) "" else
            String.format("%.1f%%", (page.chapterIndex + 1) * 100f / chapters)
    }

    fun upBattery(level: Int) {
        binding.batteryOne.setLevel(level, null)
    }

    fun setTextColor(color: Int) {
        binding.batteryOne.setColor(color)
        binding.batteryTwo.setColor(color)
        binding.batteryThree.setColor(color)
        binding.contentText.invalidate()
    }

    fun setBg(drawable: Drawable?) {
        background = drawable
    }

    /**
     * Shows the unlock panel over this page.
     */
    fun setUnlockVisible(visible: Boolean) {
        binding.unlockView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
