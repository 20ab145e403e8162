/*
 * Runs one of many small library actions chosen by an integer kind: run casts the stored target to
 * the type that kind expects and calls a library member with it. Only the integer selects the
 * branch, so whoever builds an instance must pair the kind with a target of the matching type. A
 * null or wrongly typed target makes the cast throw on the thread that runs it. Instances hold
 * nothing beyond the two fields, so running one twice repeats the same action.
 */
package app.tasks

// Library lambdas that R8 merged into TaskDispatcher: the bodies are the internal code of androidx.fragment
// strict mode, Hutool, AppLovin, AppsFlyer, Facebook app events, Google DataTransport, the Material carousel and
// Mintegral. The real libraries are the copies built, so this fragment stays out of the build (kept-out.txt);
// TaskDispatcher keeps the app's own kinds.

import androidx.fragment.app.strictmode.Violation

import cn.hutool.core.date.SystemClock
import cn.hutool.core.text.csv.CsvReader

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.f
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.appsflyer.AFLogger
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.mbridge.msdk.config.component.style.StyleCpt

import app.callbacks.CallbackAdapterLibraryKinds

class TaskDispatcherLibraryKinds(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    /**
     * The string is ignored and kind is fixed at 1, so running rethrows the violation on whichever
     * thread runs this.
     */
    constructor(s: String, target: Violation) : this(target, 1)

    override fun run() {
        // Kinds 14 to 21, 0 and anything above 28 have no branch of their own and fall through to
        // else.
        when (kind) {
            // Violation is a RuntimeException, so for this kind run always ends by throwing and
            // never returns normally.
            1 -> throw target as Violation
            2 -> {
                val target = target as SystemClock
                // Each run writes the current wall-clock time in milliseconds onto the target's
                // field a.
                target.a = System.currentTimeMillis()
            }

            3 -> {
                val target = target as CsvReader
                // Most kinds, as here, pass the target to a static member of its class. Kinds 23,
                // 24 and 25 go through the instance instead.
                CsvReader.f(target)
            }

            4 -> {
                val target =
                    target as AppLovinFullscreenActivity
                AppLovinFullscreenActivity.b(target)
            }

            5 -> {
                val target =
                    target as CommunicatorMessageImpl
                MessagingServiceImpl.d(target)
            }

            6 -> {
                val target =
                    target as MaxFullscreenAdImpl
                MaxFullscreenAdImpl.m(target)
            }

            7 -> {
                val target =
                    target as MaxFullscreenAdImpl.b
                MaxFullscreenAdImpl.b.d(target)
            }

            8 -> {
                val target =
                    target as com.applovin.impl.sdk.b
                com.applovin.impl.sdk.b.a(target)
            }

            9 -> {
                val target =
                    target as f
                f.a(target)
            }

            10 -> {
                val target =
                    target as com.applovin.impl.sdk.network.b
                com.applovin.impl.sdk.network.b.d(target)
            }

            11 -> {
                val target =
                    target as MaxNativeAdView
                MaxNativeAdView.c(target)
            }

            12 -> {
                val target =
                    target as MaxAdPlacer
                MaxAdPlacer.c(target)
            }

            13 -> {
                // The cast checks only the Function1 interface; its type arguments are erased at
                // run time, so a function of any parameter and return types passes through to
                // AFLogger.a.
                AFLogger.a(target as Function1<*, *>)
            }

            22 -> {
                val target =
                    target as FlushReason
                // Skipped entirely when CrashShieldHandler.b reports the class. Any Throwable from
                // the call goes to CrashShieldHandler.a instead of propagating.
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                    try {
                        AppEventQueue.d(target)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, AppEventQueue::class.java)
                    }
                }
            }

            23 -> {
                val target =
                    target as CodelessMatcher
                // Same guard as above, applied to CodelessMatcher.
                if (!CrashShieldHandler.isObjectCrashing(CodelessMatcher::class.java)) {
                    try {
                        target.b()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, CodelessMatcher::class.java)
                    }
                }
            }

            24 -> {
                val target =
                    target as WorkInitializer
                // The WorkInitializer is not called directly. It is wrapped in a
                // CallbackAdapterLibraryKinds of kind 13, and that wrapper is handed to
                // target.d.c.
                target.d.c(CallbackAdapterLibraryKinds(target, 13))
            }

            25 -> {
                val target =
                    target as CarouselLayoutManager
                target.F()
            }

            26 -> {
                com.mbridge.msdk.config.component.common.network.connect.socket.c.a(target as com.mbridge.msdk.config.component.common.network.connect.socket.c)
            }

            27 -> {
                com.mbridge.msdk.config.component.info.provider.subprovider.a_2.a(target as com.mbridge.msdk.config.component.info.provider.subprovider.a_2)
            }

            28 -> {
                val target =
                    target as com.mbridge.msdk.config.component.status.b
                com.mbridge.msdk.config.component.status.b.a(target)
            }
            else -> {
                // This fallback serves every unlisted kind. A target that is null or not a
                // StyleCpt makes this cast throw rather than being skipped.
                val target = target as StyleCpt
                StyleCpt.g(target)
            }
        }
    }
}
