package com.evvodex.vixs.bookreader.refactor.read.entities.column

import android.graphics.Canvas
import android.text.TextPaint

/**
 * One unit of a laid-out line, from start to end in page x coordinates.
 */
abstract class BaseColumn(var start: Float, var end: Float) {

    /**
     * Draws the column on a line whose baseline is at y.
     */
    abstract fun draw(canvas: Canvas, y: Float, paint: TextPaint)

    fun isTouch(x: Float): Boolean = x in start..end
}
