/*
 * Lays out one chapter's title and content into pages on a background coroutine that the
 * constructor starts. getTextChapter feeds each title line and each text run between image tags to
 * setTypeText. setTypeText breaks a run into lines, turns each line into columns through the
 * addChars helpers, and starts a new page or right-hand column when a line would not fit. curPage,
 * measureTextBuffer and textPages are shared by all of these steps. Each finished page is stamped
 * by addPendingTextPage, then sent to the channel and reported to the listener. Completion closes
 * the channel normally; a failure closes it with the error.
 */
package com.evvodex.vixs.bookreader.refactor.read.provider

import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import com.evvodex.common.log.Logger
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity
import com.evvodex.vixs.bookreader.page.AuthorMsgCache
import com.evvodex.vixs.bookreader.page.bean.AuthorMsgBean
import com.evvodex.vixs.bookreader.page.bean.BookBean
import com.evvodex.vixs.bookreader.refactor.constant.AppPattern
import com.evvodex.vixs.bookreader.refactor.manager.UnlockManager
import com.evvodex.vixs.bookreader.refactor.model.ReadBook
import com.evvodex.vixs.bookreader.refactor.read.config.ReadBookConfig
import com.evvodex.vixs.bookreader.refactor.read.entities.AuthorLine
import com.evvodex.vixs.bookreader.refactor.read.entities.BookChapter
import com.evvodex.vixs.bookreader.refactor.read.entities.BookContent
import com.evvodex.vixs.bookreader.refactor.read.entities.TextChapter
import com.evvodex.vixs.bookreader.refactor.read.entities.TextLine
import com.evvodex.vixs.bookreader.refactor.read.entities.TextPage
import com.evvodex.vixs.bookreader.refactor.read.entities.column.BaseColumn
import com.evvodex.vixs.bookreader.refactor.read.entities.column.ImageColumn
import com.evvodex.vixs.bookreader.refactor.read.entities.column.ReviewColumn
import com.evvodex.vixs.bookreader.refactor.read.entities.column.TextColumn
import com.evvodex.vixs.bookreader.refactor.read.entities.provider.LayoutProgressListener
import com.evvodex.vixs.bookreader.refactor.read.entities.provider.ZhLayout
import com.evvodex.vixs.bookreader.refactor.utils.coroutine.Coroutine
import com.evvodex.vixs.bookreader.refactor.utils.dpToPx
import com.evvodex.vixs.bookreader.refactor.utils.textHeight
import com.evvodex.vixs.utils.UserUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import java.util.LinkedList
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt

/**
 * textPages is filled in place as pages finish, and the layout job begins as soon as an instance
 * is constructed, so callers can read the channel or textPages straight away.
 */
class TextChapterLayout(
    scope: CoroutineScope,
    private val textChapter: TextChapter,
    private val textPages: ArrayList<TextPage>,
    private val book: BookBean,
    private val bookContent: BookContent
) {

    /**
     * Holds whatever ended the job, including a cancellation, and stays null when layout finishes
     * normally.
     */
    var exception: Throwable? = null

    /**
     * Starts as the chapter being laid out. It is set to null after the completion or error
     * callback, so each of those is delivered at most once. Volatile so that other threads see the
     * cleared value.
     */
    @Volatile
    private var listener: LayoutProgressListener? = textChapter

    /**
     * The numeric metrics below are captured once at construction. The paints are shared objects
     * taken from ChapterProvider.
     */
    private val paddingLeft = ChapterProvider.paddingLeft
    private val paddingTop = ChapterProvider.paddingTop

    private val titlePaint = ChapterProvider.titlePaint
    private val titlePaintTextHeight = ChapterProvider.titlePaintTextHeight
    private val titlePaintFontMetrics = ChapterProvider.titlePaintFontMetrics

    /**
     * The author-message paint comes from the page loader, and its text height is computed once,
     * here.
     */
    private val authorMsgPaint = ReadBook.pageLoader.authorMsgPaint
    private val authorMsgPaintTextHeight = authorMsgPaint.textHeight

    init {
        authorMsgPaint.fontMetrics
    }

    private val contentPaint = ChapterProvider.contentPaint
    private val contentPaintTextHeight = ChapterProvider.contentPaintTextHeight
    private val contentPaintFontMetrics = ChapterProvider.contentPaintFontMetrics

    private val titleTopSpacing = ChapterProvider.titleTopSpacing
    private val titleBottomSpacing = ChapterProvider.titleBottomSpacing
    private val lineSpacingExtra = ChapterProvider.lineSpacingExtra
    private val paragraphSpacing = ChapterProvider.paragraphSpacing

    private val visibleHeight = ChapterProvider.visibleHeight
    private val visibleWidth = ChapterProvider.visibleWidth
    private val viewWidth = ChapterProvider.viewWidth
    private val doublePage = ChapterProvider.doublePage

    /**
     * Collects the text of the page being filled. Its length is the page-relative offset of the
     * next line, it gets a "\n" at each paragraph end, and it is cleared whenever a new page
     * begins.
     */
    private val measureTextBuffer = StringBuilder()

    /**
     * The page receiving lines. It is replaced by a fresh TextPage each time it is appended to
     * textPages during a page break.
     */
    private var curPage: TextPage = TextPage()

    /**
     * The capacity is unbounded, so the trySend calls in addPendingTextPage are not refused for
     * lack of space. The channel is closed by onCompleted, or with the cause in onError.
     */
    val channel = Channel<TextPage>(Int.MAX_VALUE)

    // Initialised before the job starts below, since the layout reads it on the IO thread.
    private val authorTopSpacing = 10

    /**
     * Assigned once in the init block below.
     */
    private val job: Coroutine<*>

    init {
        // Created lazily on Dispatchers.IO and started explicitly at the end of init, after the
        // fields declared above are set.
        job = Coroutine.async(
            scope,
            start = CoroutineStart.LAZY,
            executeContext = Dispatchers.IO
        ) {
            launch { }
            getTextChapter(book, textChapter.chapter, textChapter.title, bookContent)
        }.onError {
            // The cause is recorded and the channel closed with it, so consumers receive the
            // error. A cancellation only drops the listener, while any other error is reported to
            // the listener first.
            exception = it
            channel.close(it)
            if (it is CancellationException) {
                listener = null
            } else {
                try {
                    listener?.onLayoutException(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger.e("调用布局进度监听回调出错\n${e.localizedMessage}", e)
                } finally {
                    listener = null
                }
            }
        }.onFinally {
        }
        // Starts the layout. From here on the IO coroutine writes curPage, textPages and
        // measureTextBuffer.
        job.start()
    }

    /**
     * Lays out the title when the title mode allows it, then every paragraph of content in order,
     * carrying the current x and y between setTypeText calls. It ends by storing or dropping the
     * final page, depending on the reader's access to a VIP chapter, and then calls onCompleted.
     */
    private suspend fun getTextChapter(
        book: BookBean,
        bookChapter: BookChapter,
        displayTitle: String,
        bookContent: BookContent
    ) {
        val contents = bookContent.textList
        var absStartX = paddingLeft
        var durY = 0f
        // with title mode 2 the title is only laid out for volumes or chapters without content
        if (ReadBookConfig.titleMode != 2 || bookChapter.isVolume || contents.isEmpty()) {
            // Each non-blank title line becomes a separate run; for example "Vol 1\n  Chapter 3 "
            // yields "Vol 1" and "Chapter 3".
            val titleLines = displayTitle.split("\n")
                .map { it.trim() }
                .filterNot { it.isBlank() }
                .toTypedArray()
            titleLines.forEachIndexed { index, text ->
                setTypeText(
                    book,
                    absStartX,
                    durY,
                    text,
                    titlePaint,
                    titlePaintTextHeight,
                    titlePaintFontMetrics,
                    isTitle = true,
                    isTitleWithNoContent = contents.isEmpty(),
                    isVolumeTitle = bookChapter.isVolume,
                    isLast = index == contents.size - 1,
                    chapterId = bookChapter.chapterId
                ).let {
                    absStartX = it.first
                    durY = it.second
                }
            }
            // Closing the title as a paragraph and adding "\n" to the buffer makes the first
            // content line start a new paragraph number, with a chapter position one past the
            // title.
            curPage.lines.last().isParagraphEnd = true
            measureTextBuffer.append("\n")
            // Gap between the title block and the first content line.
            durY += titleBottomSpacing
        }

        // Each entry of textList is treated as one paragraph, and cancellation is checked between
        // entries.
        contents.forEachIndexed { index, content ->
            coroutineContext.ensureActive()
            // image placeholders are skipped, only the text around them is laid out
            val matcher = AppPattern.imgPattern.matcher(content)
            // start marks the end of the previous image tag. For "ab<img>cd", "ab" is laid out
            // inside the loop and "cd" after it.
            var start = 0
            while (matcher.find()) {
                coroutineContext.ensureActive()
                val text = content.substring(start, matcher.start())
                if (text.isNotBlank()) {
                    // isLast is true here only for the final paragraph when nothing but image tags
                    // follows this match, so an author message is placed after the last visible
                    // text.
                    setTypeText(
                        book,
                        absStartX,
                        durY,
                        text,
                        contentPaint,
                        contentPaintTextHeight,
                        contentPaintFontMetrics,
                        isLast = index == contents.size - 1 &&
                                AppPattern.imgPattern.matcher(content.substring(matcher.end()))
                                    .replaceAll("").isBlank(),
                        chapterId = bookChapter.chapterId
                    ).let {
                        absStartX = it.first
                        durY = it.second
                    }
                }
                start = matcher.end()
            }
            // Lays out any text after the final image tag, or the whole entry when it contains no
            // tag.
            if (start < content.length) {
                val text = content.substring(start, content.length)
                if (text.isNotBlank()) {
                    setTypeText(
                        book,
                        absStartX,
                        durY,
                        text,
                        contentPaint,
                        contentPaintTextHeight,
                        contentPaintFontMetrics,
                        isLast = index == contents.size - 1,
                        chapterId = bookChapter.chapterId
                    ).let {
                        absStartX = it.first
                        durY = it.second
                    }
                }
            }
            // Closes the paragraph: the last line is flagged and the buffer gets "\n", which
            // calcTextLinePosition counts as one character.
            curPage.lines.last().isParagraphEnd = true
            measureTextBuffer.append("\n")
        }

        // For a VIP chapter with at least one finished page, when length_type is 1 and the user is
        // not VIP, or 2 and the user is not SVIP, curPage is never added. Only the full pages
        // already in textPages are kept; the last of them goes through addPendingTextPage again
        // before completion.
        val bookDetail: BookDetailEntity? = UnlockManager.getInstance().bookDetail
        if (bookDetail != null && UnlockManager.getInstance().bookDetail.length_type == 1 &&
            !UserUtils.isVip() && bookChapter.isVip && textPages.isNotEmpty()
        ) {
            coroutineContext.ensureActive()
            addPendingTextPage()
            onCompleted()
        } else if (UnlockManager.getInstance().bookDetail != null &&
            UnlockManager.getInstance().bookDetail.length_type == 2 &&
            !UserUtils.isSvip() && bookChapter.isVip && textPages.isNotEmpty()
        ) {
            coroutineContext.ensureActive()
            addPendingTextPage()
            onCompleted()
        } else {
            // Otherwise the partly filled page becomes the last page. Its height becomes at least
            // durY plus a 20dp bottom gap: with height 900, durY 950 and a 60px gap it becomes
            // 1010, and with height 1000 and durY 900 it becomes 1060.
            textPages.add(curPage)
            val textPage = curPage
            val bottomSpacing = 20.dpToPx().toInt()
            if (textPage.height < durY + bottomSpacing) {
                textPage.height = durY + bottomSpacing
            } else {
                textPage.height += bottomSpacing
            }
            // locked chapters and single-page chapters fill at least the visible height
            if (!UserUtils.isVip() && bookChapter.isVip || textPages.size < 2) {
                // The condition groups as (not VIP and VIP chapter) or fewer than two pages. The
                // height is raised to visibleHeight when smaller, so 1200 becomes 1800 on an
                // 1800px view.
                val minHeight = ChapterProvider.visibleHeight.toFloat()
                val height = textPage.height
                textPage.height = if (minHeight < height) height else minHeight
            }
            // The last page's text is the buffer accumulated since the previous page break.
            textPage.text = measureTextBuffer.toString()
            coroutineContext.ensureActive()
            addPendingTextPage()
            onCompleted()
        }
    }

    /**
     * Breaks one run of text into lines and places them from (x, y), breaking pages as needed. It
     * may append the chapter's author message, and returns the x and y for the next run, with
     * paragraphSpacing added to y.
     */
    private suspend fun setTypeText(
        book: BookBean,
        x: Int,
        y: Float,
        text: String,
        textPaint: TextPaint,
        textHeight: Float,
        fontMetrics: Paint.FontMetrics,
        isTitle: Boolean = false,
        isTitleWithNoContent: Boolean = false,
        isVolumeTitle: Boolean = false,
        srcList: LinkedList<String>? = null,
        isLast: Boolean?,
        chapterId: String?
    ): Pair<Int, Float> {
        var absStartX = x
        // Widths are measured per UTF-16 char over the whole run, so each line later reads its
        // slice by offsetting with lineStart.
        val widthsArray = FloatArray(text.length)
        textPaint.getTextWidths(text, widthsArray)
        // The layout object is used only to find line break offsets; vertical placement uses
        // textHeight and lineSpacingExtra.
        val layout: Layout = if (ReadBookConfig.useZhLayout) {
            val (words, widths) = getStringArrayAndTextWidths(text, widthsArray, 0)
            ZhLayout(text, textPaint, visibleWidth, words, widths)
        } else {
            StaticLayout(text, textPaint, visibleWidth, Layout.Alignment.ALIGN_NORMAL, 0f, 0f, true)
        }
        // Picks the starting y. A first-page title of an empty chapter is centred: with
        // visibleHeight 1600 and two 60px lines, ty is (1600 - 120) / 2 = 740, but never less than
        // titleTopSpacing. Later title lines shift the lines already placed upward by their own
        // height, capped so the first line stays at titleTopSpacing. For example, with the first
        // line at 740, a 60px line and 40 spacing, everything moves up 60 and the new line starts
        // at y - 60.
        var durY = if (isTitleWithNoContent && textPages.isEmpty()) {
            if (curPage.lineSize == 0) {
                // title of an empty chapter is centered vertically
                val ty = (visibleHeight - layout.lineCount * textHeight) / 2
                if (ty > titleTopSpacing) ty else titleTopSpacing.toFloat()
            } else {
                var textLayoutHeight = layout.lineCount * textHeight
                val firstLine = curPage.getLine(0)
                if (firstLine.lineTop < textLayoutHeight + titleTopSpacing) {
                    textLayoutHeight = firstLine.lineTop - titleTopSpacing
                }
                for (line in curPage.lines) {
                    line.lineTop = line.lineTop - textLayoutHeight
                    line.lineBase = line.lineBase - textLayoutHeight
                    line.lineBottom = line.lineBottom - textLayoutHeight
                }
                y - textLayoutHeight
            }
        } else if (isTitle && textPages.isEmpty() && curPage.lines.isEmpty()) {
            // The first title line of the chapter's first page starts below the top spacing.
            y + titleTopSpacing
        } else {
            y
        }
        for (lineIndex in 0 until layout.lineCount) {
            val textLine = TextLine(isTitle = isTitle)
            // The next line would pass the bottom. In double-page mode a full left half moves x to
            // the right half. Otherwise the page is recorded, with leftLineSize defaulting to all
            // its lines, then stored and published, and a fresh page and buffer begin. In both
            // cases y restarts at 0.
            if (durY + textHeight > visibleHeight) {
                val textPage = curPage
                if (textPage.height < durY) {
                    textPage.height = durY
                }
                if (doublePage && absStartX < viewWidth / 2) {
                    // the left column is full, continue in the right column
                    textPage.leftLineSize = textPage.lineSize
                    absStartX = paddingLeft + viewWidth / 2
                } else {
                    if (textPage.leftLineSize == 0) {
                        textPage.leftLineSize = textPage.lineSize
                    }
                    textPage.text = measureTextBuffer.toString()
                    textPages.add(textPage)
                    coroutineContext.ensureActive()
                    addPendingTextPage()
                    curPage = TextPage()
                    measureTextBuffer.clear()
                    absStartX = paddingLeft
                }
                durY = 0f
            }
            // Line text and width units come from the layout's offsets; a unit's width is the
            // width of its first char.
            val lineStart = layout.getLineStart(lineIndex)
            val lineEnd = layout.getLineEnd(lineIndex)
            val lineText = text.substring(lineStart, lineEnd)
            val (words, widths) = getStringArrayAndTextWidths(lineText, widthsArray, lineStart)
            val desiredWidth = widths.sum()
            textLine.text = lineText
            // Centred titles start at half the free width, for example (1000 - 400) / 2 = 300 past
            // absStartX.
            if (isTitle && (ReadBookConfig.isMiddleTitle || isTitleWithNoContent || isVolumeTitle)) {
                val startX = (visibleWidth - desiredWidth) / 2
                addCharsToLineNatural(book, absStartX, textLine, words, startX, widths, srcList)
            } else {
                addCharsToLineLeftAligned(book, absStartX, textLine, words, desiredWidth, widths, srcList)
            }
            // Lines placed while x is in the left half of the view are marked as left-column
            // lines.
            if (doublePage) {
                textLine.isLeftLine = absStartX < viewWidth / 2
            }
            // Positions are computed before the line's text is appended, so the buffer length is
            // the line's offset within the page.
            calcTextLinePosition(textPages, textLine, measureTextBuffer.length)
            measureTextBuffer.append(lineText)
            // After the line is positioned at durY, y advances by textHeight times
            // lineSpacingExtra, e.g. 60 × 1.2 = 72px, and the page height follows the lowest line.
            textLine.upTopBottom(durY, textHeight, fontMetrics)
            val textPage = curPage
            textPage.addLine(textLine)
            durY += textHeight * lineSpacingExtra
            if (textPage.height < durY) {
                textPage.height = durY
            }
        }
        // The author message goes only after a non-title run flagged as last, and only when book
        // info is loaded and the cache holds non-empty content for this book and chapter.
        if (!textChapter.isAddAuthoredText) {
            val showAuthorMsg = isLast == true && !isTitle
            // In this mode the message may span pages. Before each line, its height plus twice the
            // padding and margin is checked against visibleHeight. On overflow the current
            // AuthorLine is closed onto the page, the page is published, and a new AuthorLine
            // continues at y 0.
            if (ReadBook.readMode != 1) {
                // author message may continue on following pages
                var authorY = durY + authorTopSpacing
                if (showAuthorMsg && ReadBook.bookInfo != null) {
                    val authorMsg: AuthorMsgBean? =
                        AuthorMsgCache.getInstance().getAuthorMsg(book.book_id, chapterId)
                    if (authorMsg != null && !TextUtils.isEmpty(authorMsg.content)) {
                        var authorLine = AuthorLine(authorMsg)
                        val content = authorMsg.content
                        // Wrap width excludes both page margins and both paddings, e.g. 1000 - 2 ×
                        // 30 - 2 × 20 = 900.
                        val authorWidth = visibleWidth - ReadBook.pageLoader.marginWidth * 2 -
                                AuthorLine.PADDING * 2
                        val authorLayout = StaticLayout(
                            content, authorMsgPaint, authorWidth,
                            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true
                        )
                        // The message's first line sits below the top padding in addition to
                        // authorTopSpacing.
                        authorY += paddingTop
                        for (lineIndex in 0 until authorLayout.lineCount) {
                            val lineStart = authorLayout.getLineStart(lineIndex)
                            val lineEnd = authorLayout.getLineEnd(lineIndex)
                            val lineText = content!!.substring(lineStart, lineEnd)
                            val lineWidths = FloatArray(lineText.length)
                            authorMsgPaint.getTextWidths(lineText, lineWidths)
                            val lineWidth = lineWidths.sum()
                            val lineHeight = authorMsgPaintTextHeight * lineSpacingExtra
                            if (lineHeight + authorY + AuthorLine.PADDING * 2 + AuthorLine.MARGIN * 2 > visibleHeight) {
                                curPage.addLine(authorLine)
                                calcTextLinePosition(textPages, authorLine, measureTextBuffer.length)
                                curPage.text = measureTextBuffer.toString()
                                textPages.add(curPage)
                                coroutineContext.ensureActive()
                                addPendingTextPage()
                                curPage = TextPage()
                                measureTextBuffer.clear()
                                authorLine = AuthorLine(authorMsg)
                                authorY = 0f
                            }
                            // Each wrapped line becomes a text sub-layout at the run's x and the
                            // running author y.
                            val subLayout = SubLayout(
                                SubLayoutType.TEXT, lineText, lineWidth, lineHeight,
                                absStartX, authorY, authorMsgPaint
                            )
                            authorLine.addSubLayout(subLayout)
                            authorY += lineHeight
                        }
                        // The remaining part of the message is positioned and added to the current
                        // page after the loop.
                        calcTextLinePosition(textPages, authorLine, measureTextBuffer.length)
                        curPage.addLine(authorLine)
                    }
                }
                // Later content continues below the message.
                durY = authorY
            } else {
                durY += authorTopSpacing
                if (showAuthorMsg && ReadBook.bookInfo != null) {
                    val authorMsg: AuthorMsgBean? =
                        AuthorMsgCache.getInstance().getAuthorMsg(book.book_id, chapterId)
                    if (authorMsg != null && !TextUtils.isEmpty(authorMsg.content)) {
                        val authorLine = AuthorLine(authorMsg)
                        val content = authorMsg.content
                        val authorWidth = visibleWidth - ReadBook.pageLoader.marginWidth * 2 -
                                AuthorLine.PADDING * 2
                        val authorLayout = StaticLayout(
                            content, authorMsgPaint, authorWidth,
                            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true
                        )
                        for (lineIndex in 0 until authorLayout.lineCount) {
                            val lineStart = authorLayout.getLineStart(lineIndex)
                            val lineEnd = authorLayout.getLineEnd(lineIndex)
                            val lineText = content!!.substring(lineStart, lineEnd)
                            val lineWidths = FloatArray(lineText.length)
                            authorMsgPaint.getTextWidths(lineText, lineWidths)
                            val lineWidth = lineWidths.sum()
                            val lineHeight = authorMsgPaintTextHeight * lineSpacingExtra
                            val subLayout = SubLayout(
                                SubLayoutType.TEXT, lineText, lineWidth, lineHeight,
                                absStartX, durY, authorMsgPaint
                            )
                            authorLine.addSubLayout(subLayout)
                            durY += lineHeight
                        }
                        curPage.addLine(authorLine)
                        durY += AuthorLine.MARGIN * 2 + AuthorLine.PADDING * 2
                    }
                }
            }
        }
        // For example, a final y of 500 with paragraphSpacing 20 returns 520.
        return Pair(absStartX, durY + paragraphSpacing)
    }

    /**
     * Places each unit from startX, the centring offset, so the columns carry absolute x values
     * and the line starts at absStartX + startX. exceed then pulls back any overflow.
     */
    private suspend fun addCharsToLineNatural(
        book: BookBean,
        absStartX: Int,
        textLine: TextLine,
        words: ArrayList<String>,
        startX: Float,
        textWidths: ArrayList<Float>,
        srcList: LinkedList<String>?
    ) {
        val indentLength = ReadBookConfig.paragraphIndent.length
        val hasIndent = false
        textLine.startX = absStartX + startX
        var x = startX
        for (index in words.indices) {
            val char = words[index]
            val charWidth = textWidths[index]
            val x1 = x + charWidth
            addCharToLine(absStartX, textLine, char, x, x1, index + 1 == words.size, srcList)
            if (hasIndent && index == indentLength - 1) {
                textLine.indentWidth = x1
            }
            x = x1
        }
        exceed(absStartX, textLine, words)
    }

    /**
     * Units are laid out from x = 0 of the column with their measured widths, with no
     * justification, then checked by exceed.
     */
    private suspend fun addCharsToLineLeftAligned(
        book: BookBean,
        absStartX: Int,
        textLine: TextLine,
        words: ArrayList<String>,
        textWidth: Float,
        textWidths: ArrayList<Float>,
        srcList: LinkedList<String>?
    ) {
        val residualWidth = visibleWidth - textWidth
        textLine.startX = absStartX + 0f
        var x = 0f
        for (index in words.indices) {
            val char = words[index]
            val charWidth = textWidths[index]
            val x1 = x + charWidth
            addCharToLine(absStartX, textLine, char, x, x1, index + 1 == words.size, srcList)
            x = x1
        }
        exceed(absStartX, textLine, words)
    }

    /**
     * The column type depends on the unit. The first marker character, when a source list is
     * given, becomes an ImageColumn that consumes the next source in order. The second marker,
     * only at line end, becomes a ReviewColumn with value 100. Anything else becomes a TextColumn.
     * Relative x values are made absolute by adding absStartX.
     */
    private suspend fun addCharToLine(
        absStartX: Int,
        textLine: TextLine,
        char: String,
        xStart: Float,
        xEnd: Float,
        isLineEnd: Boolean,
        srcList: LinkedList<String>?
    ) {
        val column: BaseColumn = if (srcList != null && char == "\u25a9") {
            val src = srcList.removeFirst()
            ImageColumn(xStart + absStartX, absStartX + xEnd, src)
        } else if (isLineEnd && char == "\u25a8") {
            ReviewColumn(xStart + absStartX, absStartX + xEnd, 100)
        } else {
            TextColumn(xStart + absStartX, absStartX + xEnd, char)
        }
        textLine.addColumn(column)
    }

    /**
     * Shifts the columns back when the line runs past the visible width.
     */
    private fun exceed(absStartX: Int, textLine: TextLine, words: List<String>) {
        // Lines of fewer than two units are never shifted. A trailing space is left out of the
        // measurement, and offset 1 skips it when columns are addressed from the end.
        var size = words.size
        if (size < 2) return
        val visibleEnd = absStartX + visibleWidth
        val columns = textLine.columns
        var offset = 0
        val endColumn = if (words.last() == " ") {
            size--
            offset = 1
            columns[columns.lastIndex - 1]
        } else {
            columns.last()
        }
        // With endX 1012, visibleEnd 1000 and four units, averageOffset is 3. Index 0 moves 12px,
        // index 1 moves 9, then 6 and 3. The integer remainder of the division is not distributed.
        val endX = endColumn.end.roundToInt()
        if (endX > visibleEnd) {
            textLine.exceed = true
            val averageOffset = (endX - visibleEnd) / size
            for (index in 0 until size) {
                val column = textLine.getColumnReverseAt(index, offset)
                val columnOffsetX = ((size - index) * averageOffset).toFloat()
                column.start = column.start - columnOffsetX
                column.end = column.end - columnOffsetX
            }
        }
    }

    /**
     * Sets the line's paragraph number and its character offsets in the chapter and the page. The
     * buffer length passed in is the page-relative start.
     */
    private fun calcTextLinePosition(
        textPages: ArrayList<TextPage>,
        textLine: TextLine,
        sbLength: Int
    ) {
        // The paragraph number continues from the latest numbered line on this page, else the
        // previous page. It starts at 1 when there is none and increases by one after a paragraph
        // end.
        val lastLine = curPage.lines.lastOrNull { it.paragraphNum > 0 }
            ?: textPages.lastOrNull()?.lines?.lastOrNull { it.paragraphNum > 0 }
        textLine.paragraphNum = when {
            lastLine == null -> 1
            lastLine.isParagraphEnd -> lastLine.paragraphNum + 1
            else -> lastLine.paragraphNum
        }
        // Offset in the chapter is where the previous page's last line ends, plus the page offset.
        // For example, 980 + 20 + 1 for a paragraph end gives 1001, and with a page offset of 35
        // the result is 1036. On the first page it is just the page offset.
        textLine.chapterPosition = (textPages.lastOrNull()?.lines?.lastOrNull()?.let {
            it.chapterPosition + it.charSize + if (it.isParagraphEnd) 1 else 0
        } ?: 0) + sbLength
        textLine.pagePosition = sbLength
    }

    /**
     * Closes the channel without a cause and sends the completion callback once. A throwing
     * listener is logged and then dropped.
     */
    private fun onCompleted() {
        channel.close()
        try {
            listener?.onLayoutCompleted()
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e("调用布局进度监听回调出错\n${e.localizedMessage}", e)
        } finally {
            listener = null
        }
    }

    /**
     * Works on the last page in textPages, so callers must add the page before calling. It stamps
     * the page's index and chapter data, marks it completed, recomputes its line positions and
     * publishes it. Listener errors are logged so the layout keeps going.
     */
    private fun addPendingTextPage() {
        val textPage = textPages.last()
        textPage.index = textPages.lastIndex
        textPage.chapterIndex = textChapter.chapter.index
        textPage.chapterSize = textChapter.chaptersSize
        textPage.title = textChapter.title
        textPage.doublePage = doublePage
        textPage.paddingTop = paddingTop
        textPage.isCompleted = true
        textPage.textChapter = textChapter
        textPage.upLinesPosition()

        channel.trySend(textPage)

        try {
            listener?.onLayoutPageCompleted(textPages.lastIndex, textPage)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e("调用布局进度监听回调出错\n${e.localizedMessage}", e)
        }
    }

    /**
     * Groups zero-width characters with the preceding character.
     */
    private fun getStringArrayAndTextWidths(
        text: String,
        textWidths: FloatArray,
        start: Int
    ): Pair<ArrayList<String>, ArrayList<Float>> {
        // Each group begins at index and takes in the following zero-width chars. The three listed
        // characters stop the grouping and start their own group. For example, "e" followed by a
        // combining mark, with widths [8, 0], gives the units ["e" + mark] and widths [8].
        val length = text.length
        var count = 0
        // The count of positive widths only sizes the lists; a group that starts with a zero-width
        // char still adds an entry.
        for (i in start until start + length) {
            if (textWidths[i] > 0f) {
                count++
            }
        }
        val widths = ArrayList<Float>(count)
        val strings = ArrayList<String>(count)
        var index = 0
        while (index < length) {
            var end = index + 1
            // A group's width is its first char's width, read at start + index in the shared
            // array.
            widths.add(textWidths[start + index])
            while (end < length && textWidths[start + end] == 0f) {
                val char = text[end]
                if (char == '\u200b' || char == '\u200c' || char == '\u2060') {
                    break
                }
                end++
            }
            strings.add(text.substring(index, end))
            index = end
        }
        return Pair(strings, widths)
    }
}
