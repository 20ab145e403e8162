/*
 * Draws a paragraph's comment count at 60% of the paint's text size, capped at "999". The size is
 * then put back, so later columns draw unchanged.
 */
package com.evvodex.vixs.bookreader.refactor.read.entities.column

import android.graphics.Canvas
import android.text.TextPaint

/**
 * The comment-count marker at a paragraph's end.
 */
class ReviewColumn(start: Float, end: Float, val count: Int) : BaseColumn(start, end) {

    val countText: String
        get() = if (count > 999) "999" else count.toString()

    override fun draw(canvas: Canvas, y: Float, paint: TextPaint) {
        val size = paint.textSize
        paint.textSize = size * 0.6f
        canvas.drawText(countText, start, y, paint)
        paint.textSize = size
    }
}
