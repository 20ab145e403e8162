// Stand-in for AAChartCore-Kotlin's chart enums (com.github.aachartmodel.aainfographics.aachartcreator),
// which are not served here: each carries the chart library's name for it.
package com.github.aachartmodel.aainfographics.aachartcreator

enum class AAChartType(val value: String) {
    Column("column"), Bar("bar"), Area("area"), Areaspline("areaspline"), Line("line"), Spline("spline")
}

enum class AAChartAnimationType(val value: String) {
    Linear("linear"), EaseInQuad("easeInQuad"), EaseOutQuad("easeOutQuad")
}

enum class AAChartStackingType(val value: String) {
    False(""), Normal("normal"), Percent("percent")
}

enum class AAChartSymbolType(val value: String) {
    Circle("circle"), Square("square"), Diamond("diamond"), Triangle("triangle")
}

enum class AAChartZoomType(val value: String) {
    None("none"), X("x"), Y("y"), XY("xy")
}

enum class AAChartLineDashStyleType(val value: String) {
    Solid("Solid"), Dash("Dash"), Dot("Dot"), LongDash("LongDash")
}
