/*
 * Shows one TextPage on a view. setContent swaps the page and posts a refresh task. onDraw either
 * replays the page's recorded drawing, recording it first when needed, or draws the lines
 * directly. Both paths go through drawPage, which shifts the lines below the top padding and picks
 * the title or content paint for each line.
 */
package com.evvodex.vixs.bookreader.refactor.read.page

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.tasks.TaskDispatcher
import com.evvodex.vixs.bookreader.refactor.read.config.AppConfig
import com.evvodex.vixs.bookreader.refactor.read.entities.TextPage
import com.evvodex.vixs.bookreader.refactor.read.provider.ChapterProvider

/**
 * Draws one TextPage: its lines below the page's top padding, titles in the title paint.
 */
class ContentTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var textPage: TextPage = TextPage()
        private set

    private val refreshTask = TaskDispatcher(this, 15)

    companion object {
        /**
         * Drops the page's recorded drawing and draws it again.
         */
        @JvmStatic
        fun refreshContent(view: ContentTextView) {
            view.textPage.recycleRecorders()
            view.invalidate()
        }
    }

    fun setContent(page: TextPage) {
        textPage = page
        removeCallbacks(refreshTask)
        // A pending refresh is removed first, so several quick setContent calls end in a single
        // posted task.
        post(refreshTask)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val page = textPage
        // Recording needs a positive size, because the recorder is sized to the view.
        if (AppConfig.canvasRecordEnabled && width > 0 && height > 0) {
            val recorder = page.canvasRecorder
            // Flags that the lazy recorder now exists, so that recycleRecorders only recycles a
            // recorder that was actually created.
            page.markRecorderUsed()
            if (recorder.needRecord()) {
                val c = recorder.beginRecording(width, height)
                // endRecording runs even if drawing throws, so the recorder is never left
                // mid-recording.
                try {
                    drawPage(c, page)
                } finally {
                    recorder.endRecording()
                }
            }
            recorder.draw(canvas)
        } else {
            drawPage(canvas, page)
        }
    }

    private fun drawPage(canvas: Canvas, page: TextPage) {
        val save = canvas.save()
        // Line y values start at the top of the text area, so the canvas is shifted down by the
        // top padding.
        canvas.translate(0f, ChapterProvider.paddingTop.toFloat())
        for (line in page.lines) {
            line.draw(canvas, if (line.isTitle) ChapterProvider.titlePaint else ChapterProvider.contentPaint)
        }
        canvas.restoreToCount(save)
    }
}
