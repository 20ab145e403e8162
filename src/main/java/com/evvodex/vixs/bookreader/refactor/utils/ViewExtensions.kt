package com.evvodex.vixs.bookreader.refactor.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Paint
import android.util.TypedValue
import android.view.View

/**
 * dp to px with the system display metrics.
 */
fun Float.dpToPx(): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics
)

fun Int.dpToPx(): Float = this.toFloat().dpToPx()

/**
 * Height of one line of this paint: descent minus ascent.
 */
val Paint.textHeight: Float
    get() = fontMetrics.descent - fontMetrics.ascent

@JvmName("hide")
fun View.hideView() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

@JvmName("show")
fun View.showView() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

fun hideView(view: View) = view.hideView()

fun showView(view: View) = view.showView()

/**
 * The activity a view lives in, found through the context wrappers; null when there is none.
 */
fun findActivity(view: View): Activity? {
    var context: Context? = view.context
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
