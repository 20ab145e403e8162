// Stand-in for AAChartCore-Kotlin's chart model, series, options and the model-to-options step
// (com.github.aachartmodel.aainfographics.aachartcreator), which are not served here: the fluent
// setters the app calls, keeping each value for AAChartView.
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAMarker
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAScrollablePlotArea
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStates
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATitle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAXAxis
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAYAxis

class AASeriesElement {
    var type: AAChartType? = null
    var name: String? = null
    var data: Array<Any?>? = null
    var color: Any? = null
    var fillColor: Any? = null
    var fillOpacity: Number? = null
    var states: AAStates? = null
    var marker: AAMarker? = null
    var tooltip: AATooltip? = null
    fun type(prop: AAChartType?): AASeriesElement { type = prop; return this }
    fun name(prop: String?): AASeriesElement { name = prop; return this }
    fun data(prop: Array<Any?>?): AASeriesElement { data = prop; return this }
    fun color(prop: Any?): AASeriesElement { color = prop; return this }
    fun fillColor(prop: Any?): AASeriesElement { fillColor = prop; return this }
    fun fillOpacity(prop: Number?): AASeriesElement { fillOpacity = prop; return this }
    fun states(prop: AAStates?): AASeriesElement { states = prop; return this }
    fun marker(prop: AAMarker?): AASeriesElement { marker = prop; return this }
    fun tooltip(prop: AATooltip?): AASeriesElement { tooltip = prop; return this }
}

class AAChartModel {
    var chartType: AAChartType = AAChartType.Line
    /**
     * Every property but chartType starts null in this stub. The library's model starts many of
     * them at defaults, among them legend and tooltip enabled, a background colour and a colour
     * theme.
     */
    var backgroundColor: String? = null
    var animationType: AAChartAnimationType? = null
    var categories: Array<String>? = null
    var yAxisVisible: Boolean? = null
    var dataLabelsEnabled: Boolean? = null
    var yAxisAllowDecimals: Boolean? = null
    var yAxisGridLineWidth: Number? = null
    var yAxisLineWidth: Number? = null
    var yAxisTitle: String? = null
    var xAxisGridLineWidth: Number? = null
    var zoomType: AAChartZoomType? = null
    var axesTextColor: String? = null
    var colorsTheme: Array<Any>? = null
    var markerRadius: Number? = null
    var markerSymbol: AAChartSymbolType? = null
    var stacking: AAChartStackingType? = null
    var gradientColorEnable: Boolean? = null
    var legendEnabled: Boolean? = null
    var tooltipEnabled: Boolean? = null
    var touchEventEnabled: Boolean? = null
    var scrollablePlotArea: AAScrollablePlotArea? = null
    var series: Array<AASeriesElement>? = null

    fun chartType(prop: AAChartType): AAChartModel { chartType = prop; return this }
    fun backgroundColor(prop: String?): AAChartModel { backgroundColor = prop; return this }
    fun animationType(prop: AAChartAnimationType?): AAChartModel { animationType = prop; return this }
    fun categories(prop: Array<String>?): AAChartModel { categories = prop; return this }
    fun yAxisVisible(prop: Boolean?): AAChartModel { yAxisVisible = prop; return this }
    fun dataLabelsEnabled(prop: Boolean?): AAChartModel { dataLabelsEnabled = prop; return this }
    fun yAxisAllowDecimals(prop: Boolean?): AAChartModel { yAxisAllowDecimals = prop; return this }
    fun yAxisGridLineWidth(prop: Number?): AAChartModel { yAxisGridLineWidth = prop; return this }
    fun yAxisLineWidth(prop: Number?): AAChartModel { yAxisLineWidth = prop; return this }
    fun yAxisTitle(prop: String?): AAChartModel { yAxisTitle = prop; return this }
    fun xAxisGridLineWidth(prop: Number?): AAChartModel { xAxisGridLineWidth = prop; return this }
    fun zoomType(prop: AAChartZoomType?): AAChartModel { zoomType = prop; return this }
    fun axesTextColor(prop: String?): AAChartModel { axesTextColor = prop; return this }
    fun colorsTheme(prop: Array<Any>?): AAChartModel { colorsTheme = prop; return this }
    fun markerRadius(prop: Number?): AAChartModel { markerRadius = prop; return this }
    fun markerSymbol(prop: AAChartSymbolType?): AAChartModel { markerSymbol = prop; return this }
    fun stacking(prop: AAChartStackingType?): AAChartModel { stacking = prop; return this }
    fun gradientColorEnable(prop: Boolean?): AAChartModel { gradientColorEnable = prop; return this }
    fun legendEnabled(prop: Boolean?): AAChartModel { legendEnabled = prop; return this }
    fun tooltipEnabled(prop: Boolean?): AAChartModel { tooltipEnabled = prop; return this }
    fun touchEventEnabled(prop: Boolean?): AAChartModel { touchEventEnabled = prop; return this }
    fun scrollablePlotArea(prop: AAScrollablePlotArea?): AAChartModel { scrollablePlotArea = prop; return this }
    fun series(prop: Array<AASeriesElement>?): AAChartModel { series = prop; return this }
}

class AAOptions {
    var chartType: AAChartType = AAChartType.Line
    var backgroundColor: String? = null
    var colors: Array<Any>? = null
    var axesTextColor: String? = null
    var markerRadius: Number? = null
    var touchEventEnabled: Boolean = false
    var scrollablePlotArea: AAScrollablePlotArea? = null
    var xAxis: AAXAxis? = null
    var yAxisArray: Array<AAYAxis>? = null
    var series: Array<AASeriesElement>? = null
    fun xAxis(prop: AAXAxis?): AAOptions { xAxis = prop; return this }
    fun yAxisArray(prop: Array<AAYAxis>?): AAOptions { yAxisArray = prop; return this }
}

object AAOptionsConstructor {
    /**
     * Copies only the chart type, colours, axes text colour, marker radius, touch flag, scroll
     * area, axes and series. The library also turns animationType, dataLabelsEnabled, zoomType,
     * markerSymbol, stacking, legendEnabled and tooltipEnabled into chart options; this stub drops
     * those model values.
     */
    fun configureChartOptions(aaChartModel: AAChartModel): AAOptions {
        val options = AAOptions()
        options.chartType = aaChartModel.chartType
        options.backgroundColor = aaChartModel.backgroundColor
        options.colors = aaChartModel.colorsTheme
        options.axesTextColor = aaChartModel.axesTextColor
        options.markerRadius = aaChartModel.markerRadius
        options.touchEventEnabled = aaChartModel.touchEventEnabled == true
        options.scrollablePlotArea = aaChartModel.scrollablePlotArea
        options.xAxis = AAXAxis()
            .categories(aaChartModel.categories)
            .gridLineWidth(aaChartModel.xAxisGridLineWidth)
            .labels(AALabels().enabled(true))
        options.yAxisArray = arrayOf(
            AAYAxis()
                .title(AATitle().text(aaChartModel.yAxisTitle))
                .visible(aaChartModel.yAxisVisible)
                .allowDecimals(aaChartModel.yAxisAllowDecimals)
                .gridLineWidth(aaChartModel.yAxisGridLineWidth)
                .lineWidth(aaChartModel.yAxisLineWidth)
        )
        options.series = aaChartModel.series
        return options
    }
}

class AAMoveOverEventMessageModel {
    var name: String? = null
    var x: Float? = null
    var y: Float? = null
    var category: String? = null
    var offset: Map<String, Any>? = null
    var index: Int? = null
}
