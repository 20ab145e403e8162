/*
 * Keeps an activity's window brightness in step with the system brightness settings.
 * registerObservers binds one BrightnessObserver to three Settings.System URIs. On each change,
 * the observer copies the system brightness into the window through BrightnessUtils. Level changes
 * apply only while auto brightness is off, and adjustment changes only while it is on. Both the
 * manager and the observer hold the activity weakly, so it can be collected. A repeat call
 * unregisters the previous observer before binding a new one.
 */
package com.evvodex.vixs.bookreader.refactor.manager

import android.app.Activity
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import com.evvodex.vixs.utils.BrightnessUtils
import java.lang.ref.WeakReference

/**
 * 亮度管理类
 */
object BrightnessManager {

    private val brightnessModeUri = Settings.System
        .getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE)

    private val brightnessUri = Settings.System
        .getUriFor(Settings.System.SCREEN_BRIGHTNESS)

    /**
     * getUriFor only builds a URI from the setting name, so this works even though the name is not
     * a public Settings constant.
     */
    private val brightnessAdjUri = Settings.System
        .getUriFor("screen_auto_brightness_adj")

    private var activityRef: WeakReference<Activity>? = null

    private var observer: BrightnessObserver? = null


    class BrightnessObserver(activity: Activity) :
        ContentObserver(Handler()) {
        private val activityRef: WeakReference<Activity> = WeakReference(activity)
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange)
            // Once the activity is collected, notifications are silently ignored.
            val activity = activityRef.get() ?: return
            if (selfChange) return
            // Changes to brightnessModeUri match neither branch, so switching mode alone does not
            // touch the window.
            when (uri) {
                brightnessUri -> {
                    if (!BrightnessUtils.isAutoBrightness(activity)) {
                        val systemBrightness = BrightnessUtils.getSystemBrightness(activity)
                        BrightnessUtils.setWindowBrightness(activity, systemBrightness)
                    }
                }

                brightnessAdjUri -> {
                    if (BrightnessUtils.isAutoBrightness(activity)) {
                        val systemBrightness = BrightnessUtils.getSystemBrightness(activity)
                        BrightnessUtils.setWindowBrightness(activity, systemBrightness)
                    }
                }
            }
        }
    }

    // 注册监听
    fun registerObservers(activity: Activity) {
        try {
            activityRef = WeakReference(activity)

            val cResolver = activity.contentResolver

            // Bound to the activity passed on each call; the previous observer is unregistered and
            // replaced.
            observer?.let { cResolver.unregisterContentObserver(it) }
            observer = BrightnessObserver(activity)
            cResolver.registerContentObserver(brightnessModeUri, false, observer as BrightnessObserver)
            cResolver.registerContentObserver(brightnessUri, false, observer as BrightnessObserver)
            cResolver.registerContentObserver(brightnessAdjUri, false, observer as BrightnessObserver)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


}
