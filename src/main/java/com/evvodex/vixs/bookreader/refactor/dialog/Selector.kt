/*
 * Groups small selector types: an empty ColorSelector, a DrawableSelector holding a background
 * ColorDrawable and a corner radius, and a Shape annotation that restricts ints to
 * GradientDrawable's four shape constants.
 */
package com.evvodex.vixs.bookreader.refactor.dialog

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.IntDef

object Selector {

    class ColorSelector

    // 实体类
    class DrawableSelector() {

        // 背景颜色
        var backgroundColor: ColorDrawable = ColorDrawable(0)

        // 圆角大小
        var cornerRadius: Float = 0f

    }

    class ShapeSelector {
        // 基础形状
        @IntDef(
            GradientDrawable.RECTANGLE,
            GradientDrawable.OVAL,
            GradientDrawable.LINE,
            GradientDrawable.RING
        )
        @Retention(AnnotationRetention.RUNTIME)
        annotation class Shape
    }
}
