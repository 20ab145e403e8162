package com.evvodex.vixs.bookreader.refactor.read.entities.column

import android.graphics.Canvas
import android.text.TextPaint

/**
 * One character (with any zero-width marks that follow it).
 */
class TextColumn(start: Float, end: Float, val charData: String) : BaseColumn(start, end) {

    override fun draw(canvas: Canvas, y: Float, paint: TextPaint) {
        canvas.drawText(charData, start, y, paint)
    }
}
