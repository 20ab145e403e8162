package com.evvodex.vixs.bookreader.refactor.read.entities.column

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint

/**
 * Room kept for an image; src is its address. The reader draws a frame where it goes.
 */
class ImageColumn(start: Float, end: Float, val src: String) : BaseColumn(start, end) {

    override fun draw(canvas: Canvas, y: Float, paint: TextPaint) {
        val style = paint.style
        paint.style = Paint.Style.STROKE
        val top = y + paint.fontMetrics.ascent
        canvas.drawRect(start, top, end, y + paint.fontMetrics.descent, paint)
        paint.style = style
    }
}
