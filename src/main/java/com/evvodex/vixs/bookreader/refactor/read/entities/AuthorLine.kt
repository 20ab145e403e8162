/*
 * Draws an author's note as a translucent rounded box holding its SubLayouts. addSubLayout grows
 * the line's bounds and text as each layout arrives, offsetY moves the layouts along with the
 * line, and draw paints the box first, then each layout inset by the padding.
 */
package com.evvodex.vixs.bookreader.refactor.read.entities

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import com.evvodex.vixs.bookreader.page.bean.AuthorMsgBean
import com.evvodex.vixs.bookreader.refactor.read.provider.SubLayout

/**
 * The author's note after a chapter's text, drawn as lines in a rounded box. A note split across
 * pages is one AuthorLine per page.
 */
class AuthorLine(val authorMsg: AuthorMsgBean) : TextLine(text = "") {

    companion object {
        const val PADDING = 24
        const val MARGIN = 16
    }

    private val subLayouts = ArrayList<SubLayout>()
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(20, 0, 0, 0)
        style = Paint.Style.FILL
    }

    /**
     * Counts as no characters, unlike a plain TextLine, which counts its text length.
     */
    override val charSize: Int
        get() = 0

    fun addSubLayout(subLayout: SubLayout) {
        subLayouts.add(subLayout)
        // The top always follows the first layout, however many are added.
        lineTop = subLayouts.first().y
        // The bottom is the newest layout's bottom plus padding above and below; for example, y
        // 100 and height 60 give 100 + 60 + 48 = 208, and the baseline sits on it.
        lineBottom = subLayout.y + subLayout.height + PADDING * 2
        lineBase = lineBottom
        text += subLayout.text
    }

    override fun offsetY(dy: Float) {
        super.offsetY(dy)
        subLayouts.forEach { it.y += dy }
    }

    override fun draw(canvas: Canvas, paint: TextPaint) {
        if (subLayouts.isEmpty()) return
        val left = subLayouts.first().x.toFloat()
        // The box is as wide as the widest layout plus padding on both sides.
        val right = left + (subLayouts.maxOf { it.width } + PADDING * 2).coerceAtLeast(0f)
        val box = RectF(left, lineTop, right.coerceAtLeast(left), lineBottom)
        canvas.drawRoundRect(box, MARGIN.toFloat(), MARGIN.toFloat(), boxPaint)
        for (sub in subLayouts) {
            sub.draw(canvas, PADDING.toFloat(), PADDING.toFloat())
        }
    }
}
