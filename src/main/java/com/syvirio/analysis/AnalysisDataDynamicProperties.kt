/*
 * Contract for an object that returns public dynamic properties as a JSONObject.
 */
package com.syvirio.analysis

import org.json.JSONObject

/**
 * ================================================
 *
 *  公共属性 动态属性 获取
 *
 * ================================================
 */

interface AnalysisDataDynamicProperties {
     fun getDynamicProperties(): JSONObject
}
