package com.evvodex.vixs.bookreader.refactor.utils.canvasrecorder

import android.graphics.Canvas

/**
 * Records drawing once and replays it until invalidated.
 */
interface CanvasRecorder {
    fun beginRecording(width: Int, height: Int): Canvas
    fun endRecording()
    fun draw(canvas: Canvas)
    fun invalidate()
    fun needRecord(): Boolean
    fun recycle()
}
