// Stand-in for AAChartCore-Kotlin's chart view (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView),
// a WebView in the real library, which is not served here: a plain View that draws the options'
// series plainly (y grid with labels, x category labels, one line a series, the area types filled
// below their line) and, with touch events on, reports the touched category to the callback.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt

class AAChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface AAChartViewCallBack {
        fun chartViewDidFinishLoad(aaChartView: AAChartView)
        fun chartViewMoveOverEventMessage(aaChartView: AAChartView, messageModel: AAMoveOverEventMessageModel)
    }

    var callBack: AAChartViewCallBack? = null

    private var options: AAOptions? = null
    private var selectedIndex = -1
    private val density = context.resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 2 * density }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = 0x22000000 }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 10 * context.resources.displayMetrics.scaledDensity }

    fun aa_drawChartWithChartOptions(chartOptions: AAOptions) {
        options = chartOptions
        selectedIndex = -1
        invalidate()
        post { callBack?.chartViewDidFinishLoad(this) }
    }

    /**
     * Named and hex colours parse, but CSS forms such as rgba() fail Color.parseColor and fall
     * back, where the real WebView chart accepts any CSS colour.
     */
    private fun parseColor(value: Any?, fallback: Int): Int {
        val s = value as? String ?: return fallback
        return try {
            if (s.length == 9 && s.startsWith("#")) {
                // CSS #RRGGBBAA
                val rgba = s.substring(1).toLong(16)
                ((rgba and 0xFF) shl 24 or (rgba shr 8)).toInt()
            } else Color.parseColor(s)
        } catch (e: IllegalArgumentException) {
            fallback
        }
    }

    private fun values(series: AASeriesElement): List<Float?> =
        series.data?.map { (it as? Number)?.toFloat() } ?: emptyList()

    private fun pointCount(o: AAOptions): Int =
        max(o.xAxis?.categories?.size ?: 0, o.series?.maxOfOrNull { values(it).size } ?: 0)

    private data class Scale(val min: Float, val max: Float, val tick: Float)

    private fun yScale(o: AAOptions): Scale {
        val axis = o.yAxisArray?.firstOrNull()
        val all = o.series?.flatMap { values(it).filterNotNull() } ?: emptyList()
        val lo = axis?.min?.toFloat() ?: min(0f, all.minOrNull() ?: 0f)
        var hi = axis?.max?.toFloat() ?: (all.maxOrNull() ?: 0f)
        if (hi <= lo) hi = lo + 1f
        var tick = axis?.tickInterval?.toFloat() ?: 0f
        if (tick <= 0f) {
            val raw = (hi - lo) / 5f
            val magnitude = 10f.pow(kotlin.math.floor(kotlin.math.log10(raw.toDouble())).toFloat())
            tick = ceil(raw / magnitude) * magnitude
            if (axis?.max == null) hi = lo + ceil((hi - lo) / tick) * tick
        }
        return Scale(lo, hi, tick)
    }

    private fun plotLeft(): Float = paddingLeft + 32 * density
    private fun plotRight(): Float = width - paddingRight - 8 * density
    private fun plotTop(): Float = paddingTop + 8 * density
    private fun plotBottom(): Float = height - paddingBottom - 20 * density

    private fun xAt(i: Int, n: Int): Float =
        if (n <= 1) (plotLeft() + plotRight()) / 2 else plotLeft() + i * (plotRight() - plotLeft()) / (n - 1)

    private fun yAt(v: Float, s: Scale): Float =
        plotBottom() - (v - s.min) / (s.max - s.min) * (plotBottom() - plotTop())

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val o = options ?: return
        canvas.drawColor(parseColor(o.backgroundColor, Color.TRANSPARENT))
        textPaint.color = parseColor(o.axesTextColor, Color.GRAY)
        val s = yScale(o)
        val n = pointCount(o)
        val axis = o.yAxisArray?.firstOrNull()
        // Only the first y axis is used, and its title, line width and allowDecimals are ignored.
        if (axis?.visible != false) {
            var v = s.min
            while (v <= s.max + s.tick / 1000f) {
                val y = yAt(v, s)
                if ((axis?.gridLineWidth?.toFloat() ?: 1f) > 0f) canvas.drawLine(plotLeft(), y, plotRight(), y, gridPaint)
                val label = if (v == v.roundToInt().toFloat()) v.roundToInt().toString() else v.toString()
                canvas.drawText(label, paddingLeft.toFloat(), y + textPaint.textSize / 3, textPaint)
                v += s.tick
            }
        }
        // Labels are drawn even when the x axis labels are disabled, and autoRotation and the x
        // gridLineWidth are ignored, unlike the real chart.
        o.xAxis?.categories?.forEachIndexed { i, c ->
            val w = textPaint.measureText(c)
            canvas.drawText(c, xAt(i, n) - w / 2, height - paddingBottom - 6 * density, textPaint)
        }
        o.series?.forEachIndexed { si, series ->
            val color = parseColor(series.color ?: o.colors?.getOrNull(si % max(1, o.colors?.size ?: 1)), Color.BLUE)
            val points = values(series).mapIndexedNotNull { i, v -> v?.let { i to yAt(it, s) } }
            if (points.isEmpty()) return@forEachIndexed
            val line = Path()
            // Points are joined by straight segments, so spline types get no curve, unlike
            // Highcharts' smoothed splines.
            points.forEachIndexed { k, (i, y) -> if (k == 0) line.moveTo(xAt(i, n), y) else line.lineTo(xAt(i, n), y) }
            val type = series.type ?: o.chartType
            if (type == AAChartType.Area || type == AAChartType.Areaspline) {
                val area = Path(line)
                area.lineTo(xAt(points.last().first, n), plotBottom())
                area.lineTo(xAt(points.first().first, n), plotBottom())
                area.close()
                // A gradient fill is reduced to its first stop's colour, while the real chart
                // paints the whole gradient.
                val stops = (series.fillColor as? Map<*, *>)?.get("stops") as? Array<*>
                val fill = parseColor((stops?.firstOrNull() as? Array<*>)?.getOrNull(1) ?: series.fillColor, color)
                fillPaint.color = fill
                fillPaint.alpha = ((series.fillOpacity?.toFloat() ?: 1f) * Color.alpha(fill)).roundToInt()
                canvas.drawPath(area, fillPaint)
            }
            linePaint.color = color
            canvas.drawPath(line, linePaint)
            // A series' marker radius and symbol are ignored, and only the options-wide
            // markerRadius sizes the dots.
            val radius = (o.markerRadius?.toFloat() ?: 4f) * density
            val hover = series.marker?.states?.hover
            points.forEach { (i, y) ->
                val r = if (i == selectedIndex) (hover?.radius?.toFloat() ?: 5f) * density else radius
                if (r > 0f) {
                    fillPaint.color = if (i == selectedIndex) parseColor(hover?.fillColor, color) else color
                    canvas.drawCircle(xAt(i, n), y, r, fillPaint)
                }
            }
        }
        val crosshair = o.xAxis?.crosshair
        if (crosshair != null && selectedIndex in 0 until n) {
            // Crosshair width and dashStyle are ignored.
            gridPaint.color = parseColor(crosshair.color, 0x22000000)
            canvas.drawLine(xAt(selectedIndex, n), plotTop(), xAt(selectedIndex, n), plotBottom(), gridPaint)
            gridPaint.color = 0x22000000
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val o = options ?: return super.onTouchEvent(event)
        if (!o.touchEventEnabled) return super.onTouchEvent(event)
        val n = pointCount(o)
        if (n == 0) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            var index = 0
            for (i in 0 until n) if (abs(xAt(i, n) - event.x) < abs(xAt(index, n) - event.x)) index = i
            if (index != selectedIndex) {
                selectedIndex = index
                invalidate()
                val first = o.series?.firstOrNull()
                val value = first?.let { values(it).getOrNull(index) }
                val s = yScale(o)
                val message = AAMoveOverEventMessageModel()
                message.name = first?.name
                message.x = index.toFloat()
                message.y = value
                message.category = o.xAxis?.categories?.getOrNull(index)
                message.index = index
                message.offset = mapOf(
                    "plotX" to (xAt(index, n) - plotLeft()),
                    "plotY" to ((value?.let { yAt(it, s) } ?: plotBottom()) - plotTop())
                )
                // No tooltip is drawn on touch, though the real chart shows one unless it is
                // disabled.
                callBack?.chartViewMoveOverEventMessage(this, message)
            }
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return true
    }
}
