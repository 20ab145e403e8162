/*
 * Draws a battery gauge on a text view: the text holds the level number, optionally after a
 * charging label, and the code adds an outline box around the digits plus a small nub on its
 * right. drawBattery finds where the digits start in the laid-out text and sizes the box from that
 * point and the view height. onDraw either draws straight to the canvas or, when
 * AppConfig.canvasRecordEnabled is set, replays a recording from recorder that is rebuilt only
 * after invalidate or onLayout has marked it stale. While the battery is shown, the typeface is
 * locked to batteryTypeface.
 */
package com.evvodex.vixs.bookreader.refactor.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.evvodex.vixs.bookreader.refactor.read.config.AppConfig
import com.evvodex.vixs.bookreader.refactor.read.page.TypefaceProvider
import com.evvodex.vixs.bookreader.refactor.utils.canvasrecorder.CanvasRecorder
import com.evvodex.vixs.bookreader.refactor.utils.canvasrecorder.CanvasRecorderFactory
import com.evvodex.vixs.bookreader.refactor.utils.dpToPx

class BatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    /**
     * Replayed by onDraw in recording mode; invalidate and onLayout mark it stale so the next draw
     * records again.
     */
    val recorder: CanvasRecorder = CanvasRecorderFactory.create()
    private val batteryTypeface by lazy(TypefaceProvider(context, 5))
    /**
     * Draws the box and nub; it starts with the text colour, and setColor keeps the two in step.
     */
    private val paint = Paint()
    val textBounds: Rect = Rect()
    val levelBounds: Rect = Rect()
    var batteryVisible = false
    var level = DEFAULT_LEVEL

    init {
        val padding = 4f.dpToPx().toInt()
        val verticalPadding = 3f.dpToPx().toInt()
        val rightPadding = 6f.dpToPx().toInt()
        setPadding(padding, verticalPadding, rightPadding, verticalPadding)
        // Only on API 33 and above, so that fallback fonts do not make the line taller than the
        // box expects.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) isFallbackLineSpacing = false
        paint.strokeWidth = 1f.dpToPx()
        paint.isAntiAlias = true
        paint.color = getPaint().color
    }

    fun drawBattery(canvas: Canvas) {
        // When hidden the view draws as plain text.
        if (!batteryVisible) {
            return
        }
        val layout = layout
        layout.getLineBounds(0, textBounds)
        // Character offset of the first level digit: with text "x  85", length 5 minus 2 digits
        // gives offset 3.
        val right = layout
            .getPrimaryHorizontal(text.length - level.toString().length).toInt()
        val left = right + 2f.dpToPx().toInt()
        // The box spans the digits' measured width plus 2dp before and 4dp after, so the digits
        // sit inside it.
        val textRight = left + Layout.getDesiredWidth(level.toString(), getPaint()).toInt() + 4f.dpToPx().toInt()
        textBounds.set(
            left,
            2f.dpToPx().toInt(),
            textRight,
            height - 2f.dpToPx().toInt()
        )
        // The nub covers the middle third of the box: with a box 30px tall, space is 10 and the
        // nub runs from top+10 to bottom-10.
        val space = (textBounds.bottom - textBounds.top) / 3
        val levelRight = textRight + 2f.dpToPx().toInt()
        levelBounds.set(
            textRight,
            textBounds.top + space,
            levelRight,
            textBounds.bottom - space
        )
        paint.style = Paint.Style.STROKE
        canvas.drawRect(textBounds, paint)
        paint.style = Paint.Style.FILL
        canvas.drawRect(levelBounds, paint)
    }

    @SuppressLint("SetTextI18n")
    fun setLevel(level: Int, charging: String?) {
        // The field feeds drawBattery; the text built below is what the layout measures.
        this.level = level
        if (charging.isNullOrEmpty()) {
            text = level.toString()
        } else {
            text = "$charging  $level"
        }
    }

    override fun invalidate() {
        super.invalidate()
        // The safe call matters because the superclass constructor can call invalidate before
        // recorder's initializer has run, so it can still be null here despite its type.
        recorder?.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (AppConfig.canvasRecordEnabled) {
            val width = width
            val height = height
            recorder.run {
                // Recording happens only when the recorder is stale; otherwise the last recording
                // is replayed as is.
                if (needRecord()) {
                    try {
                        val c = beginRecording(width, height)
                        // Restoring to the saved count undoes any save or transform left by
                        // super.onDraw before the recording is closed.
                        val count = c.save()
                        try {
                            super.onDraw(c)
                            drawBattery(c)
                        } finally {
                            c.restoreToCount(count)
                        }
                    } finally {
                        endRecording()
                    }
                }
                draw(canvas)
            }
        } else {
            super.onDraw(canvas)
            drawBattery(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A new size or position makes the recorded picture stale.
        recorder.invalidate()
    }


    /**
     * 设置是否显示电池
     *
     * @param visible 是否显示
     */
    fun setBattery(visible: Boolean) {
        this.batteryVisible = visible
        if (batteryVisible && !isInEditMode) {
            // Calls the superclass method directly because the override below drops typeface
            // changes while batteryVisible is true.
            super.setTypeface(batteryTypeface)
            postInvalidate()
        }
    }

    /**
     * 重写设置字体样式方法
     *
     * @param tf 字体样式
     */
    override fun setTypeface(tf: Typeface?) {
        // Keeps batteryTypeface in place while the battery is shown.
        if (!batteryVisible) {
            super.setTypeface(tf)
        }
    }

    companion object {
        const val DEFAULT_LEVEL = 0
    }

    /**
     * 电池颜色
     * @param color 颜色
     */
    fun setColor(@ColorInt color: Int) {
        setTextColor(color)
        paint.color = color
        invalidate()
    }
}
