/*
 * Bundles an integer opcode with three untyped slots and, when run, performs the one deferred call
 * that the opcode selects, casting each slot to the type that branch expects. Cases 1 to 22 and
 * case 25 only unpack the slots and forward them to a static helper. Opcode 0 updates the stored
 * user in the Room database and then tracks a sign-up event. Cases 23 and 24 run login handler
 * steps and report failures back to the same handler, and cases 26 to 28 pass a metric through a
 * PerfMetric builder to TransportManager. Any other opcode treats receiver as a BiConsumer of a
 * string and a ConfigContainer, so whoever builds an instance must fill the slots with exactly the
 * types its opcode expects or run fails with a cast exception.
 */
package com.syvirio.analysis

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import androidx.browser.customtabs.CustomTabsSession

import com.syvirio.analysis.db.AnalysisDB
import com.syvirio.analysis.db.bean.UserBean
import com.applovin.impl.c3
import com.applovin.impl.c5
import com.applovin.impl.d2
import com.applovin.impl.d5
import com.applovin.impl.e2
import com.applovin.impl.f1
import com.applovin.impl.f4
import com.applovin.impl.g1
import com.applovin.impl.i
import com.applovin.impl.k7
import com.applovin.impl.l8
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.o8
import com.applovin.impl.p5
import com.applovin.impl.s4
import com.applovin.impl.sdk.k
import com.applovin.impl.sdk.network.d_2
import com.applovin.impl.sdk.network.e
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.t2
import com.applovin.impl.v0
import com.applovin.impl.w1_2
import com.applovin.impl.z0
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinPostbackListener
import com.appsflyer.internal.AFa1ySDK
import com.appsflyer.internal.AFd1wSDK
import com.appsflyer.internal.AFi1aSDK
import com.appsflyer.internal.AFj1sSDK
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.FacebookServiceException
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer

import java.util.concurrent.Executor

import org.json.JSONObject

/**
 * Runnable that performs one of several deferred calls, selected by [opcode],
 * on the stored receiver, argument and payload.
 */
class TaskRunnable : Runnable {
    /**
     * Chooses the branch in run: 0 through 28 each have a case, and every other value reaches the
     * BiConsumer fallback. It is fixed at construction, so one instance always performs the same
     * call.
     */
    @JvmField
    val opcode: Int
    /**
     * The three slots have no fixed roles, because each branch decides which slot is the call
     * target. Case 1 passes receiver first, while case 2 passes argument first, so read the branch
     * before filling them.
     */
    @JvmField
    val receiver: Any?
    @JvmField
    val argument: Any?
    @JvmField
    val payload: Any?

    constructor(receiver: AFd1wSDK?, payload: Throwable?, argument: String?) {
        // Hard-wires opcode 21, whose branch expects exactly this layout: an AFd1wSDK receiver, a
        // Throwable payload and a String argument.
        this.opcode = 21
        this.receiver = receiver
        this.argument = argument
        this.payload = payload
    }

    /**
     * Stores the four values as given. This constructor and the next differ only in parameter
     * order and in the next one typing argument as String; run cannot tell which constructor built
     * the instance.
     */
    constructor(argument: Any?, opcode: Int, receiver: Any?, payload: Any?) {
        this.opcode = opcode
        this.receiver = receiver
        this.argument = argument
        this.payload = payload
    }

    constructor(receiver: Any?, argument: String?, payload: Any?, opcode: Int) {
        this.opcode = opcode
        this.receiver = receiver
        this.argument = argument
        this.payload = payload
    }

    /**
     * Needed for the casts to List<Nothing> and BiConsumer<String?, ConfigContainer?>, whose
     * generic arguments cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // A slot of the wrong type throws ClassCastException. The nullable casts let null through
        // to the callee, while the non-null casts in cases 0, 23, 24 and 26 to 28 throw if their
        // slot is null.
        when (opcode) {
            0 -> {
                val loginId: String = argument as String
                val api: AnalysisApi = receiver as AnalysisApi
                // Replace the stored user when a different login id signs up
                if (loginId.isNotEmpty() && api.currentUserId() != loginId) {
                    // Clearing the table before inserting leaves the new id as the only row this
                    // path writes. For a stored id "a1" and a loginId of "b2", the row is
                    // replaced; for a loginId of "a1" or "", nothing changes. The database builder
                    // does not allow main-thread queries, so this case must run off the main
                    // thread.
                    val bean = UserBean()
                    bean.userId = loginId
                    AnalysisDB.instance().userDao().deleteAll()
                    AnalysisDB.instance().userDao().insert(bean)
                }
                // Tracking happens whether or not the user row changed, so an empty login id still
                // records a SignUp event. The payload is passed through as a nullable JSONObject.
                api.track(TrackType.SIGN_UP, "SignUp", payload as JSONObject?)
            }
            // Cases 1 to 22 only cast the slots and forward them. Which slot lands in which
            // parameter differs per case, so the casts here are the only record of each layout.
            1 -> {
                val first: String? = argument as String?
                val second: String? = payload as String?
                com.applovin.impl.adview.a_2.o(receiver as com.applovin.impl.adview.a_2?, first, second)
            }
            2 -> {
                val item: d2? = receiver as d2?
                val list: List<Nothing>? = payload as List<Nothing>?
                e2.a(argument as e2?, item, list)
            }
            3 -> {
                val list: List<Nothing>? = receiver as List<Nothing>?
                val session: CustomTabsSession? = payload as CustomTabsSession?
                f1.a(argument as f1?, list, session)
            }
            4 -> {
                val item: g1? = receiver as g1?
                val session: CustomTabsSession? = payload as CustomTabsSession?
                f1.b(argument as f1?, item, session)
            }
            5 -> {
                val text: String? = argument as String?
                val runnable: Runnable? = payload as Runnable?
                f4.d(receiver as f4?, text, runnable)
            }
            6 -> {
                val view: View? = receiver as View?
                val list: List<Nothing>? = payload as List<Nothing>?
                f4.f(argument as f4?, view, list)
            }
            // Here receiver is cast to k, not to the k7 class whose method is called.
            7 -> {
                val text: String? = argument as String?
                val ad: com.applovin.impl.sdk.ad.b? = payload as com.applovin.impl.sdk.ad.b?
                k7.b(receiver as k?, text, ad)
            }
            8 -> {
                val request: e? = receiver as e?
                val listener: AppLovinPostbackListener? = payload as AppLovinPostbackListener?
                l8.a(argument as l8?, request, listener)
            }
            9 -> {
                val item: com.applovin.impl.mediation.ads.a_2.a_3? =
                    receiver as com.applovin.impl.mediation.ads.a_2.a_3?
                val value: i? = payload as i?
                MaxAdViewImpl.m(argument as MaxAdViewImpl?, item, value)
            }
            10 -> {
                val item: c3? = receiver as c3?
                val ad: MaxAd? = payload as MaxAd?
                MaxFullscreenAdImpl.b.c(argument as MaxFullscreenAdImpl.b?, item, ad)
            }
            11 -> {
                val text: String? = argument as String?
                val error: MaxError? = payload as MaxError?
                MaxFullscreenAdImpl.b.b(receiver as MaxFullscreenAdImpl.b?, text, error)
            }
            // In this case the receiver slot holds a WebView.
            12 -> {
                val text: String? = argument as String?
                val item: s4? = payload as s4?
                o8.b(receiver as WebView?, text, item)
            }
            13 -> {
                val item: d5? = receiver as d5?
                val value: c5.a_2? = payload as c5.a_2?
                p5.e(argument as p5?, item, value)
            }
            14 -> {
                val executor: Executor? = receiver as Executor?
                val value: s4.b? = payload as s4.b?
                s4.e(argument as s4?, executor, value)
            }
            15 -> {
                val request: d_2? = receiver as d_2?
                val listener: AppLovinPostbackListener? = payload as AppLovinPostbackListener?
                com.applovin.impl.sdk.network.b.e(argument as com.applovin.impl.sdk.network.b?, request, listener)
            }
            // The k value comes from argument, while receiver holds the Bitmap and payload holds
            // the ImageView.
            16 -> {
                val bitmap: Bitmap? = receiver as Bitmap?
                val view: ImageView? = payload as ImageView?
                ImageViewUtils.f(argument as k?, bitmap, view)
            }
            17 -> {
                val text: String? = argument as String?
                val ad: MaxAd? = payload as MaxAd?
                t2.E(receiver as MaxAdReviewListener?, text, ad)
            }
            18 -> {
                val item: com.applovin.impl.b? = receiver as com.applovin.impl.b?
                val value: s4? = payload as s4?
                w1_2.f(argument as w1_2?, item, value)
            }
            19 -> {
                val item: v0? = receiver as v0?
                val activity: Activity? = payload as Activity?
                z0.b(argument as z0?, item, activity)
            }
            20 -> {
                val context: Context? = receiver as Context?
                val intent: Intent? = payload as Intent?
                AFa1ySDK.h(argument as AFa1ySDK?, context, intent)
            }
            // This is the only case with a dedicated constructor, which sets this opcode directly.
            21 -> {
                val throwable: Throwable? = payload as Throwable?
                val text: String? = argument as String?
                AFd1wSDK.d(receiver as AFd1wSDK?, throwable, text)
            }
            22 -> {
                val item: AFi1aSDK? = receiver as AFi1aSDK?
                val runnable: Runnable? = payload as Runnable?
                AFj1sSDK.d(argument as AFj1sSDK?, item, runnable)
            }
            // On success, A gets the extras and a null error. A FacebookException from v, or from
            // that A call, leads to A being called with null extras and the exception instead.
            23 -> {
                val handler: CustomTabLoginMethodHandler = argument as CustomTabLoginMethodHandler
                val request: LoginClient.Request = receiver as LoginClient.Request
                val extras: Bundle = payload as Bundle
                try {
                    handler.v(request, extras)
                    handler.A(request, extras, null)
                    return
                } catch (ex: FacebookException) {
                    handler.A(request, null, ex)
                    return
                }
            }
            // FacebookServiceException is a subclass of FacebookException, so its catch must stay
            // first. Otherwise the broader clause would take it, and the error type and code would
            // be lost.
            24 -> {
                val handler: NativeAppLoginMethodHandler = argument as NativeAppLoginMethodHandler
                val request: LoginClient.Request = receiver as LoginClient.Request
                val extras: Bundle = payload as Bundle
                try {
                    handler.v(request, extras)
                    handler.B(request, extras)
                    return
                } catch (ex: FacebookServiceException) {
                    // The request error supplies the type, message and numeric code. The code is
                    // passed as text, so a code of 4 becomes "4".
                    val requestError: FacebookRequestError = ex.requestError
                    handler.A(
                        request,
                        requestError.errorType,
                        requestError.errorMessage,
                        requestError.errorCode.toString()
                    )
                    return
                } catch (ex: FacebookException) {
                    // Other failures carry no request error, so only the message is passed, and
                    // the type and code are null.
                    handler.A(request, null, ex.message, null)
                    return
                }
            }
            // Forwards all three slots unchanged, with the SessionManager from argument passed
            // first.
            25 -> {
                val sessionManager: SessionManager? = argument as SessionManager?
                val context: Context? = receiver as Context?
                val perfSession: PerfSession? = payload as PerfSession?
                SessionManager.b(sessionManager, context, perfSession)
                return
            }
            // Cases 26 to 28 share one pattern: a PerfMetric.Builder from PerfMetric.n() is handed
            // the metric from receiver through a setter that differs per case. The builder then
            // goes, with the process state from payload, to TransportManager.d.
            26 -> {
                val transportManager: TransportManager = argument as TransportManager
                val gaugeMetric: GaugeMetric? = receiver as GaugeMetric?
                val applicationProcessState: ApplicationProcessState? = payload as ApplicationProcessState?
                val builder: PerfMetric.Builder = PerfMetric.n()
                builder.i(gaugeMetric)
                transportManager.d(builder, applicationProcessState)
                return
            }
            27 -> {
                val transportManager: TransportManager = argument as TransportManager
                val traceMetric: TraceMetric? = receiver as TraceMetric?
                val applicationProcessState: ApplicationProcessState? = payload as ApplicationProcessState?
                val builder: PerfMetric.Builder = PerfMetric.n()
                builder.k(traceMetric)
                transportManager.d(builder, applicationProcessState)
                return
            }
            28 -> {
                val transportManager: TransportManager = argument as TransportManager
                val networkRequestMetric: NetworkRequestMetric? = receiver as NetworkRequestMetric?
                val applicationProcessState: ApplicationProcessState? = payload as ApplicationProcessState?
                val builder: PerfMetric.Builder = PerfMetric.n()
                builder.j(networkRequestMetric)
                transportManager.d(builder, applicationProcessState)
                return
            }
            else -> {
                (this.receiver as BiConsumer<String?, ConfigContainer?>).accept(argument as String?, this.payload as ConfigContainer?)
                return
            }
        }
    }
}
