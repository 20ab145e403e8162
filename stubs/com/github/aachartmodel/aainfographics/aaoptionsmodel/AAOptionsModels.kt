// Stand-in for AAChartCore-Kotlin's option models (com.github.aachartmodel.aainfographics.aaoptionsmodel),
// which are not served here: the fluent setters the app calls, keeping each value for AAChartView.
package com.github.aachartmodel.aainfographics.aaoptionsmodel

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType

class AATitle {
    var text: String? = null
    fun text(prop: String?): AATitle { text = prop; return this }
}

/**
 * The stub chart view reads none of these, so a hovered line does not thicken by lineWidthPlus as
 * it does in the real chart.
 */
class AAHover {
    var enabled: Boolean? = null
    var lineWidthPlus: Number? = null
    fun enabled(prop: Boolean?): AAHover { enabled = prop; return this }
    fun lineWidthPlus(prop: Number?): AAHover { lineWidthPlus = prop; return this }
}

class AAStates {
    var hover: AAHover? = null
    fun hover(prop: AAHover?): AAStates { hover = prop; return this }
}

class AAMarkerHover {
    var radius: Number? = null
    var lineWidth: Number? = null
    var lineColor: String? = null
    var fillColor: String? = null
    fun radius(prop: Number?): AAMarkerHover { radius = prop; return this }
    fun lineWidth(prop: Number?): AAMarkerHover { lineWidth = prop; return this }
    fun lineColor(prop: String?): AAMarkerHover { lineColor = prop; return this }
    fun fillColor(prop: String?): AAMarkerHover { fillColor = prop; return this }
}

class AAMarkerStates {
    var hover: AAMarkerHover? = null
    fun hover(prop: AAMarkerHover?): AAMarkerStates { hover = prop; return this }
}

class AAMarker {
    var symbol: String? = null
    var radius: Number? = null
    var states: AAMarkerStates? = null
    fun symbol(prop: String?): AAMarker { symbol = prop; return this }
    fun radius(prop: Number?): AAMarker { radius = prop; return this }
    fun states(prop: AAMarkerStates?): AAMarker { states = prop; return this }
}

/**
 * None of these values is drawn, since the stub chart view shows no tooltip.
 */
class AATooltip {
    var enabled: Boolean? = null
    var shared: Boolean? = null
    var backgroundColor: Any? = null
    var borderColor: String? = null
    var borderRadius: Number? = null
    fun enabled(prop: Boolean?): AATooltip { enabled = prop; return this }
    fun shared(prop: Boolean?): AATooltip { shared = prop; return this }
    fun backgroundColor(prop: Any?): AATooltip { backgroundColor = prop; return this }
    fun borderColor(prop: String?): AATooltip { borderColor = prop; return this }
    fun borderRadius(prop: Number?): AATooltip { borderRadius = prop; return this }
}

/**
 * The stub chart view never reads this, so the plot does not scroll, whereas the real chart makes
 * the plot area scrollable when the chart is narrower than minWidth.
 */
class AAScrollablePlotArea {
    var minWidth: Int? = null
    var scrollPositionX: Number? = null
    fun minWidth(prop: Int?): AAScrollablePlotArea { minWidth = prop; return this }
    fun scrollPositionX(prop: Number?): AAScrollablePlotArea { scrollPositionX = prop; return this }
}

class AALabels {
    var enabled: Boolean? = null
    var autoRotation: Any? = null
    fun enabled(prop: Boolean?): AALabels { enabled = prop; return this }
    fun autoRotation(prop: Any?): AALabels { autoRotation = prop; return this }
}

class AACrosshair {
    var color: String? = null
    var dashStyle: AAChartLineDashStyleType? = null
    var width: Number? = null
    fun color(prop: String?): AACrosshair { color = prop; return this }
    fun dashStyle(prop: AAChartLineDashStyleType?): AACrosshair { dashStyle = prop; return this }
    fun width(prop: Number?): AACrosshair { width = prop; return this }
}

class AAXAxis {
    var categories: Array<String>? = null
    var gridLineWidth: Number? = null
    var labels: AALabels? = null
    var crosshair: AACrosshair? = null
    fun categories(prop: Array<String>?): AAXAxis { categories = prop; return this }
    fun gridLineWidth(prop: Number?): AAXAxis { gridLineWidth = prop; return this }
    fun labels(prop: AALabels?): AAXAxis { labels = prop; return this }
    fun crosshair(prop: AACrosshair?): AAXAxis { crosshair = prop; return this }
}

class AAYAxis {
    var title: AATitle? = null
    var min: Number? = null
    var max: Number? = null
    var tickInterval: Number? = null
    var visible: Boolean? = null
    var allowDecimals: Boolean? = null
    var gridLineWidth: Number? = null
    var lineWidth: Number? = null
    fun title(prop: AATitle?): AAYAxis { title = prop; return this }
    fun min(prop: Number?): AAYAxis { min = prop; return this }
    fun max(prop: Number?): AAYAxis { max = prop; return this }
    fun tickInterval(prop: Number?): AAYAxis { tickInterval = prop; return this }
    fun visible(prop: Boolean?): AAYAxis { visible = prop; return this }
    fun allowDecimals(prop: Boolean?): AAYAxis { allowDecimals = prop; return this }
    fun gridLineWidth(prop: Number?): AAYAxis { gridLineWidth = prop; return this }
    fun lineWidth(prop: Number?): AAYAxis { lineWidth = prop; return this }
}
