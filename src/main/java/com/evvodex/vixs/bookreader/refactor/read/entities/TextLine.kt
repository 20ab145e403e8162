package com.evvodex.vixs.bookreader.refactor.read.entities

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import com.evvodex.vixs.bookreader.refactor.read.entities.column.BaseColumn

/**
 * One line of a page. Positions are in the page's content area: y 0 is the top of the text area,
 * x includes the left padding.
 */
open class TextLine(
    var text: String = "",
    val isTitle: Boolean = false
) {
    private val textColumns = ArrayList<BaseColumn>()

    val columns: List<BaseColumn>
        get() = textColumns

    var lineTop = 0f
    var lineBase = 0f
    var lineBottom = 0f
    var startX = 0f
    var indentWidth = 0f

    /** 1-based paragraph number in the chapter; 0 for lines outside the text. */
    var paragraphNum = 0

    /** Offset of the line's first character in the chapter text. */
    var chapterPosition = 0

    /** Offset of the line's first character in the page text. */
    var pagePosition = 0
    var isParagraphEnd = false
    var isLeftLine = true
    var exceed = false

    open val charSize: Int
        get() = text.length

    val lineHeight: Float
        get() = lineBottom - lineTop

    fun addColumn(column: BaseColumn) {
        textColumns.add(column)
    }

    /**
     * The column at index counted from the line's end, skipping offset trailing columns.
     */
    fun getColumnReverseAt(index: Int, offset: Int = 0): BaseColumn =
        textColumns[textColumns.lastIndex - offset - index]

    fun upTopBottom(durY: Float, textHeight: Float, fontMetrics: Paint.FontMetrics) {
        lineTop = durY
        lineBottom = durY + textHeight
        lineBase = lineBottom - fontMetrics.descent
    }

    /**
     * Moves the line down by dy.
     */
    open fun offsetY(dy: Float) {
        lineTop += dy
        lineBase += dy
        lineBottom += dy
    }

    open fun draw(canvas: Canvas, paint: TextPaint) {
        for (column in textColumns) {
            column.draw(canvas, lineBase, paint)
        }
    }
}
