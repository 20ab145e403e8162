package com.evvodex.vixs.bookreader.refactor.read.entities.provider

import android.text.Layout
import android.text.TextPaint

/**
 * Line breaking for CJK text: units (words) are placed greedily by their widths, and a closing
 * punctuation mark is never left at the start of a line; it pulls the unit before it down.
 */
class ZhLayout(
    text: CharSequence,
    textPaint: TextPaint,
    width: Int,
    words: List<String>,
    widths: List<Float>
) : Layout(text, textPaint, width, Alignment.ALIGN_NORMAL, 1f, 0f) {

    private val lineStarts = ArrayList<Int>()
    private val lineHeight: Int
    private val descent: Int

    init {
        val fm = textPaint.fontMetricsInt
        lineHeight = fm.descent - fm.ascent
        descent = fm.descent
        var lineWidth = 0f
        var charOffset = 0
        var lineWordCount = 0
        lineStarts.add(0)
        val wordStarts = IntArray(words.size)
        for (i in words.indices) {
            wordStarts[i] = charOffset
            val w = widths.getOrElse(i) { 0f }
            if (lineWordCount > 0 && lineWidth + w > width) {
                // a closing mark must not open a line: break before the word in front of it
                if (isClosingPunctuation(words[i]) && lineWordCount > 1) {
                    val prevStart = wordStarts[i - 1]
                    lineStarts.add(prevStart)
                    lineWidth = widths.getOrElse(i - 1) { 0f } + w
                    lineWordCount = 2
                } else {
                    lineStarts.add(charOffset)
                    lineWidth = w
                    lineWordCount = 1
                }
            } else {
                lineWidth += w
                lineWordCount++
            }
            charOffset += words[i].length
        }
        lineStarts.add(text.length)
    }

    private fun isClosingPunctuation(word: String): Boolean =
        word.length == 1 && "，。、；：？！）」』》〉】,.;:?!)".contains(word[0])

    override fun getLineCount(): Int = lineStarts.size - 1

    override fun getLineTop(line: Int): Int = line * lineHeight

    override fun getLineDescent(line: Int): Int = descent

    override fun getLineStart(line: Int): Int = lineStarts[line.coerceIn(0, lineStarts.size - 1)]

    override fun getParagraphDirection(line: Int): Int = DIR_LEFT_TO_RIGHT

    override fun getLineContainsTab(line: Int): Boolean = false

    override fun getLineDirections(line: Int): Directions? = null

    override fun getTopPadding(): Int = 0

    override fun getBottomPadding(): Int = 0

    override fun getEllipsisStart(line: Int): Int = 0

    override fun getEllipsisCount(line: Int): Int = 0
}
