/*
 * Creates CanvasRecorder instances backed by a bitmap. Drawing between beginRecording and
 * endRecording lands in that bitmap. draw copies the bitmap onto a target canvas until invalidate
 * or recycle marks it for recording again.
 */
package com.evvodex.vixs.bookreader.refactor.utils.canvasrecorder

import android.graphics.Bitmap
import android.graphics.Canvas

object CanvasRecorderFactory {

    fun create(): CanvasRecorder = BitmapCanvasRecorder()

    /**
     * Keeps the recording in a bitmap of the view's size.
     */
    private class BitmapCanvasRecorder : CanvasRecorder {
        private var bitmap: Bitmap? = null
        private var canvas: Canvas? = null
        private var dirty = true

        override fun beginRecording(width: Int, height: Int): Canvas {
            // Sizes are raised to at least 1, because a bitmap cannot be created with a zero width
            // or height.
            val w = width.coerceAtLeast(1)
            val h = height.coerceAtLeast(1)
            var bmp = bitmap
            if (bmp == null || bmp.width != w || bmp.height != h) {
                bmp?.recycle()
                bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                bitmap = bmp
            } else {
                // A bitmap of the same size is reused and cleared to transparent instead of being
                // allocated again.
                bmp.eraseColor(0)
            }
            return Canvas(bmp).also { canvas = it }
        }

        override fun endRecording() {
            canvas = null
            dirty = false
        }

        override fun draw(canvas: Canvas) {
            bitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        }

        override fun invalidate() {
            dirty = true
        }

        override fun needRecord(): Boolean = dirty || bitmap == null

        override fun recycle() {
            bitmap?.recycle()
            bitmap = null
            dirty = true
        }
    }
}
