/*
 * Declares an activity-result callback contract, a factory that builds a new CallbackManagerImpl
 * on each call, and a data holder for the three result values.
 */
package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl
import kotlin.jvm.JvmStatic

interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager {
            return CallbackManagerImpl()
        }
    }

    data class ActivityResultParameters(val requestCode: Int, val resultCode: Int, val data: Intent?)
}
