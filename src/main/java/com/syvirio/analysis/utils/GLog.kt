/*
 * Prints tagged lines to standard output while the mutable show flag is true. JSON objects are
 * pretty-printed with four-space indentation, and every line is prefixed with a space.
 */
package com.syvirio.analysis.utils

import org.json.JSONObject

/** Log  */
object GLog {
    val TAG = "AnalysisLog"
    val LINE_SEPARATOR = System.getProperty("line.separator")
    var show = true

    /** 在控制台打印日志  */
    fun log(msg: Any?) = p(msg)

    /** 在控制台打印日志  */
    fun p(msg: Any?) {
        if (show) println("$TAG : $msg")
    }

    /***  格式化json打印  */
    fun p(msg: JSONObject?) {
        val message = if (msg == null) "" else msg.toString(4)
        var string = ""
        // Prepending the separator adds an empty first line, so the JSON begins below the tag.
        val lines = (LINE_SEPARATOR + message).split(LINE_SEPARATOR).toTypedArray()
        for (line in lines) {
            string += " $line\n"
        }
        p(string)
    }
}
