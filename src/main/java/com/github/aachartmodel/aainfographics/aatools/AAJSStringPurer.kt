/*
 * Joins the array as single-quoted, comma-terminated items, e.g. a, b gives 'a','b', before
 * passing them to f.d.
 */
package com.github.aachartmodel.aainfographics.aatools

import com.applovin.impl.sdk.ad.f

fun Array<String>.aa_toJSArray(): String {
    var jsArr = ""
    for (objStr in this) {
        jsArr += "'$objStr',"
    }
    return f.d(']', "[", jsArr)
}
