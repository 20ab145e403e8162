/*
 * Keeps a few app flags in the private SharedPreferences file "analysis_sp". Each delegated
 * property uses its own Kotlin property name as the key, so firstDay is stored under "firstDay". A
 * delegate reaches the preferences through thisRef, so it needs no state of its own besides its
 * default value. Reads fall back to an empty string or true, and writes use apply().
 */
package com.syvirio.analysis.sp

import android.content.Context
import android.content.SharedPreferences

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 作用：sp内部委托实现类
 */
open class AnalysisSP(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("analysis_sp", Context.MODE_PRIVATE)

    private val firstDayDelegate = SharedPreferenceDelegates.StringDelegate()
    private val firstStartDelegate = SharedPreferenceDelegates.BooleanDelegate()
    private val uuidDelegate = SharedPreferenceDelegates.StringDelegate()

    var firstDay: String by firstDayDelegate
    /**
     * Reads true until something writes false, which makes it a first-launch check.
     */
    var firstStart: Boolean by firstStartDelegate
    var uuid: String by uuidDelegate

    object SharedPreferenceDelegates {
        class StringDelegate : ReadWriteProperty<AnalysisSP, String> {
            val defaultValue = ""
            override fun getValue(
                thisRef: AnalysisSP, property: KProperty<*>
            ): String {
                val sp = thisRef.preferences
                // getString is typed as nullable, so the elvis falls back to the empty default as
                // well.
                return sp.getString(property.name, defaultValue)
                    ?: defaultValue
            }

            override fun setValue(thisRef: AnalysisSP, property: KProperty<*>, value: String) {
                // apply() updates the in-memory values at once and writes to disk in the
                // background.
                thisRef.preferences.edit().putString(property.name, value).apply()
            }
        }

        class BooleanDelegate : ReadWriteProperty<AnalysisSP, Boolean> {
            val defaultValue = true
            override fun getValue(
                thisRef: AnalysisSP, property: KProperty<*>
            ): Boolean {
                return thisRef.preferences.getBoolean(property.name, defaultValue)
            }

            override fun setValue(thisRef: AnalysisSP, property: KProperty<*>, value: Boolean) {
                thisRef.preferences.edit().putBoolean(property.name, value).apply()
            }
        }

        abstract class FloatDelegate : ReadWriteProperty<AnalysisSP, Float>

        abstract class IntDelegate : ReadWriteProperty<AnalysisSP, Int>

        abstract class LongDelegate : ReadWriteProperty<AnalysisSP, Long>

        abstract class SetStringDelegate : ReadWriteProperty<AnalysisSP, Set<String>>
    }
}
