/*
 * Keeps the page geometry and text paints that chapter layout reads, as shared state in one
 * object. On creation it takes the screen size as the first view size and builds the paints from
 * ReadBookConfig. upStyle rebuilds the paints and spacings and then recomputes padding and the
 * visible area. upViewSize only recomputes that area, and only when the view size really changes.
 * getTextChapter wraps a chapter and its content in a TextChapter and asks it to lay itself out.
 */
package com.evvodex.vixs.bookreader.refactor.read.provider

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.TypedValue
import android.content.res.Resources
import com.evvodex.vixs.bookreader.page.bean.BookBean
import com.evvodex.vixs.bookreader.refactor.read.config.ReadBookConfig
import com.evvodex.vixs.bookreader.refactor.read.entities.BookChapter
import com.evvodex.vixs.bookreader.refactor.read.entities.BookContent
import com.evvodex.vixs.bookreader.refactor.read.entities.TextChapter
import com.evvodex.vixs.bookreader.refactor.read.entities.provider.LayoutProgressListener
import com.evvodex.vixs.bookreader.refactor.utils.dpToPx
import com.evvodex.vixs.bookreader.refactor.utils.textHeight

/**
 * Page geometry and paints for laying out chapters, taken from ReadBookConfig and the size of the
 * read view.
 */
object ChapterProvider {

    /**
     * The pixel size layout works in. It is changed only by init and upViewSize, and upViewSize
     * skips zero, negative and unchanged sizes.
     */
    @JvmStatic
    var viewWidth = 0
        private set

    @JvmStatic
    var viewHeight = 0
        private set

    var paddingLeft = 0
        private set
    var paddingTop = 0
        private set
    var paddingRight = 0
        private set
    var paddingBottom = 0
        private set

    /**
     * The area left for text inside the padding. It is coerced to at least 0, so padding wider
     * than the view gives 0 instead of a negative size.
     */
    var visibleWidth = 0
        private set
    var visibleHeight = 0
        private set

    /**
     * Only upLayout assigns this, and always to false.
     */
    var doublePage = false
        private set

    /**
     * Starts at 1.5, but upStyle, which init calls, replaces it with the config value at once.
     */
    var lineSpacingExtra = 1.5f
        private set
    var paragraphSpacing = 0
        private set
    var titleTopSpacing = 0
        private set
    var titleBottomSpacing = 0
        private set

    var titlePaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        private set
    var titlePaintTextHeight = 0f
        private set
    var titlePaintFontMetrics = Paint.FontMetrics()
        private set

    var contentPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        private set
    var contentPaintTextHeight = 0f
        private set
    var contentPaintFontMetrics = Paint.FontMetrics()
        private set

    /**
     * This must stay after the paint fields, because upStyle reads contentPaint.color. It also
     * sets the size first, because upStyle ends in upLayout, which derives the visible area from
     * viewWidth and viewHeight.
     */
    init {
        // until the read view reports its size, the screen size stands for it
        val metrics = Resources.getSystem().displayMetrics
        viewWidth = metrics.widthPixels
        viewHeight = metrics.heightPixels
        upStyle()
    }

    private fun spToPx(sp: Int): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.getSystem().displayMetrics
    )

    /**
     * Rebuilds the paints and spacings from ReadBookConfig.
     */
    fun upStyle() {
        val title = TextPaint(Paint.ANTI_ALIAS_FLAG)
        title.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        // Title size is the content size plus titleSizeOffset, both in sp. For example, 18 + 2
        // gives 20 sp, converted with the system density.
        title.textSize = spToPx(ReadBookConfig.textSize + ReadBookConfig.titleSizeOffset)
        // New paints copy the colour of the current content paint, so a colour set through
        // setTextColor survives a restyle.
        title.color = contentPaint.color
        val content = TextPaint(Paint.ANTI_ALIAS_FLAG)
        content.typeface = Typeface.DEFAULT
        content.textSize = spToPx(ReadBookConfig.textSize)
        content.color = contentPaint.color
        // The cached height and metrics are read from the same new paint, which keeps them in step
        // with its text size.
        titlePaint = title
        titlePaintTextHeight = title.textHeight
        titlePaintFontMetrics = title.fontMetrics
        contentPaint = content
        contentPaintTextHeight = content.textHeight
        contentPaintFontMetrics = content.fontMetrics
        lineSpacingExtra = ReadBookConfig.lineSpacingExtra
        // Spacings are config dp truncated to whole pixels. At density 2.625, 10 dp gives 26.25
        // and becomes 26 px.
        paragraphSpacing = ReadBookConfig.paragraphSpacing.dpToPx().toInt()
        titleTopSpacing = ReadBookConfig.titleTopSpacing.dpToPx().toInt()
        titleBottomSpacing = ReadBookConfig.titleBottomSpacing.dpToPx().toInt()
        upLayout()
    }

    /**
     * Sets the text colour of both paints.
     */
    fun setTextColor(color: Int) {
        titlePaint.color = color
        contentPaint.color = color
    }

    /**
     * Takes the read view's size; returns true when it changed.
     */
    fun upViewSize(width: Int, height: Int): Boolean {
        // Rejects a zero or negative dimension and an unchanged size, so the layout is redone only
        // for a real new size.
        if (width <= 0 || height <= 0 || (width == viewWidth && height == viewHeight)) return false
        viewWidth = width
        viewHeight = height
        upLayout()
        return true
    }

    private fun upLayout() {
        doublePage = false
        paddingLeft = ReadBookConfig.paddingLeft.dpToPx().toInt()
        paddingRight = ReadBookConfig.paddingRight.dpToPx().toInt()
        paddingTop = ReadBookConfig.paddingTop.dpToPx().toInt()
        paddingBottom = ReadBookConfig.paddingBottom.dpToPx().toInt()
        // At density 3 with 16 dp padding on each side, a width of 1080 gives 1080 - 48 - 48 =
        // 984.
        visibleWidth = (viewWidth - paddingLeft - paddingRight).coerceAtLeast(0)
        visibleHeight = (viewHeight - paddingTop - paddingBottom).coerceAtLeast(0)
    }

    /**
     * A chapter of the book with its content being laid out into pages.
     */
    fun getTextChapter(
        book: BookBean,
        bookChapter: BookChapter,
        content: String?,
        chapterSize: Int,
        listener: LayoutProgressListener?
    ): TextChapter {
        val textChapter = TextChapter(bookChapter, bookChapter.index, bookChapter.title, chapterSize)
        textChapter.listener = listener
        // The listener is attached before createLayout so it is already in place when layout
        // begins.
        textChapter.createLayout(book, BookContent.of(content))
        return textChapter
    }
}
