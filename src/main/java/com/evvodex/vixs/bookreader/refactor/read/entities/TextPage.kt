package com.evvodex.vixs.bookreader.refactor.read.entities

import android.text.Layout
import android.text.StaticLayout
import com.evvodex.vixs.bookreader.refactor.read.entities.column.TextColumn
import com.evvodex.vixs.bookreader.refactor.read.provider.ChapterProvider
import com.evvodex.vixs.bookreader.refactor.utils.canvasrecorder.CanvasRecorder
import com.evvodex.vixs.bookreader.refactor.utils.canvasrecorder.CanvasRecorderFactory

/**
 * One page of a laid-out chapter.
 */
class TextPage(
    var index: Int = 0,
    var text: String = "",
    var title: String = "",
    var chapterSize: Int = 0,
    var chapterIndex: Int = 0,
    var height: Float = 0f,
    var leftLineSize: Int = 0
) {
    private val textLines = ArrayList<TextLine>()

    val lines: List<TextLine>
        get() = textLines

    val lineSize: Int
        get() = textLines.size

    var textChapter: TextChapter? = null
    var doublePage = false
    var paddingTop = 0
    var isCompleted = false

    /** Drawing of this page, kept while it is near the reading position. */
    val canvasRecorder: CanvasRecorder by lazy { CanvasRecorderFactory.create() }
    private var hasRecorder = false

    fun addLine(line: TextLine) {
        textLines.add(line)
    }

    fun getLine(index: Int): TextLine = textLines.getOrElse(index) { textLines.last() }

    /** Page number within the chapter, from 1, as "1/12". */
    val readProgress: String
        get() = "${index + 1}/${textChapter?.pageSize ?: 1}"

    /**
     * Offset in the chapter text of this page's first character.
     */
    val chapterPosition: Int
        get() = textLines.firstOrNull()?.chapterPosition ?: 0

    /**
     * Lays out a page that holds only text (a title or a message) when it has no lines yet: the
     * text is centred in the visible area.
     */
    fun format(): TextPage {
        if (textLines.isNotEmpty()) return this
        val content = if (text.isNotEmpty()) text else title
        val width = ChapterProvider.visibleWidth
        if (content.isEmpty() || width <= 0) return this
        val paint = if (text.isNotEmpty()) ChapterProvider.contentPaint else ChapterProvider.titlePaint
        val layout = StaticLayout(content, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        val textHeight = if (text.isNotEmpty()) ChapterProvider.contentPaintTextHeight
        else ChapterProvider.titlePaintTextHeight
        var y = ((ChapterProvider.visibleHeight - layout.lineCount * textHeight) / 2f).coerceAtLeast(0f)
        val fontMetrics = paint.fontMetrics
        for (i in 0 until layout.lineCount) {
            val lineText = content.substring(layout.getLineStart(i), layout.getLineEnd(i)).trimEnd('\n')
            val line = TextLine(text = lineText, isTitle = text.isEmpty())
            val widths = FloatArray(lineText.length)
            paint.getTextWidths(lineText, widths)
            var x = ChapterProvider.paddingLeft + (width - widths.sum()) / 2f
            lineText.forEachIndexed { ci, c ->
                line.addColumn(TextColumn(x, x + widths[ci], c.toString()))
                x += widths[ci]
            }
            line.upTopBottom(y, textHeight, fontMetrics)
            addLine(line)
            y += textHeight
        }
        height = ChapterProvider.visibleHeight.toFloat()
        leftLineSize = lineSize
        isCompleted = true
        return this
    }

    /**
     * Pages carry no read-aloud marks; the page is returned as it is.
     */
    fun removePageAloudSpan(): TextPage = this

    /**
     * A full page that is not its chapter's last spreads its spare height evenly between the
     * paragraph gaps, so the last line sits on the bottom of the text area.
     */
    fun upLinesPosition() {
        val chapter = textChapter ?: return
        if (doublePage || textLines.size < 2) return
        if (!isCompleted || index >= chapter.pageSize - 1 && chapter.isCompleted()) return
        val last = textLines.last()
        if (last is AuthorLine) return
        val spare = ChapterProvider.visibleHeight - last.lineBottom
        val lineHeight = ChapterProvider.contentPaintTextHeight
        if (spare <= 0f || spare >= lineHeight) return
        val gaps = textLines.dropLast(1).count { it.isParagraphEnd }
        if (gaps == 0) return
        val step = spare / gaps
        var dy = 0f
        for (line in textLines) {
            if (dy != 0f) line.offsetY(dy)
            if (line.isParagraphEnd) dy += step
        }
    }

    fun recycleRecorders() {
        if (hasRecorder) {
            canvasRecorder.recycle()
        }
    }

    internal fun markRecorderUsed() {
        hasRecorder = true
    }
}
