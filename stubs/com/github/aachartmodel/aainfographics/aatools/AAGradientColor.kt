// Stand-in for AAChartCore-Kotlin's gradient helper (com.github.aachartmodel.aainfographics.aatools.AAGradientColor):
// a linear gradient as the chart library describes one (direction and colour stops).
package com.github.aachartmodel.aainfographics.aatools

enum class AALinearGradientDirection {
    ToTop, ToBottom, ToLeft, ToRight
}

object AAGradientColor {
    fun linearGradient(direction: AALinearGradientDirection, startColor: String, endColor: String): Map<String, Any> {
        val vector = when (direction) {
            AALinearGradientDirection.ToTop -> mapOf("x1" to 0, "y1" to 1, "x2" to 0, "y2" to 0)
            AALinearGradientDirection.ToBottom -> mapOf("x1" to 0, "y1" to 0, "x2" to 0, "y2" to 1)
            AALinearGradientDirection.ToLeft -> mapOf("x1" to 1, "y1" to 0, "x2" to 0, "y2" to 0)
            AALinearGradientDirection.ToRight -> mapOf("x1" to 0, "y1" to 0, "x2" to 1, "y2" to 0)
        }
        return mapOf("linearGradient" to vector, "stops" to arrayOf(arrayOf(0, startColor), arrayOf(1, endColor)))
    }
}
