/*
 * Declares a class holding only an empty companion object.
 */
package com.syvirio.analysis

class AnalysisRequestUtil {
    companion object {

    }
}
