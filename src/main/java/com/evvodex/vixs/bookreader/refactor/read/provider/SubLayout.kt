package com.evvodex.vixs.bookreader.refactor.read.provider

import android.graphics.Canvas
import android.text.TextPaint

enum class SubLayoutType {
    TEXT,
    IMAGE
}

/**
 * One line inside a boxed block (the author's note): text at x, with its top at y.
 */
class SubLayout(
    val type: SubLayoutType,
    val text: String,
    val width: Float,
    val height: Float,
    val x: Int,
    var y: Float,
    val paint: TextPaint
) {
    fun draw(canvas: Canvas, dx: Float, dy: Float) {
        if (type == SubLayoutType.TEXT) {
            canvas.drawText(text, x + dx, y + dy - paint.fontMetrics.ascent, paint)
        }
    }
}
