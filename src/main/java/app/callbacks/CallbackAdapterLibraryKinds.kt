package app.callbacks

// Library lambdas that R8 merged into CallbackAdapter: callbacks from the internals of AppLovin, Hutool, OkHttp,
// Firebase (components, Crashlytics, Performance, Remote Config, Sessions), Google DataTransport and Tasks,
// Material, Unity Ads, Vungle and HyBid, and kind 5, the md5-distinct step of a cache strategy that no CacheMode
// of this version names (its mapping lambda g_2 and CacheResult.md5 are not in the tree). The real libraries are
// the copies built, so this fragment stays out of the build (kept-out.txt); CallbackAdapter keeps the app's own
// listeners.

import android.app.Application
import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import cn.hutool.core.io.watch.WatchAction
import cn.hutool.core.io.watch.WatchServer
import cn.hutool.core.io.watch.Watcher
import cn.hutool.core.lang.Editor
import com.applovin.impl.h5
import com.applovin.impl.sdk.ad.e
import com.applovin.impl.sdk.ad.g_2
import com.applovin.impl.sdk.c
import com.applovin.impl.sdk.d_2
import com.evvodex.common.http.mode.CacheResult
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource
import com.unity3d.services.core.webview.WebView
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.ui.AdActivity
import io.reactivex.Observable
import java.nio.file.Path
import java.nio.file.WatchEvent
import java.util.concurrent.Callable
import kotlin.jvm.functions.Function1
import kotlin.text.Charsets
import net.pubnative.lite.sdk.DeviceInfo
import net.pubnative.lite.sdk.HyBid
import net.pubnative.lite.sdk.TopicManager
import net.pubnative.lite.sdk.db.OnDatabaseResetListener
import net.pubnative.lite.sdk.provider.TopicProvider
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId
import okhttp3.Call
import okhttp3.EventListener

class CallbackAdapterLibraryKinds(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : EventListener.Factory, Editor<Any?>, WatchAction, Function<Any?, Any?>, c.b,
    io.reactivex.functions.Function<Any?, Any?>,
    SynchronizationGuard.CriticalSection<Any?>, AccessibilityViewCommand, Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, Transformer<Any?, Any?>,
    OnApplyWindowInsetsListener, OnSuccessListener<Any?>, ComponentFactory<Any?>, HyBidAdvertisingId.Listener,
    OnDatabaseResetListener, TopicProvider.Callback {
    override fun a(p0: c.a_2) {
        d_2.b(target as d_2, p0)
    }

    override fun apply(p0: Any?): Any? {
        when (kind) {
            3 -> {
                val arg0 = p0 as h5
                return com.applovin.impl.sdk.ad.b.a(target as e, arg0)
            }
            5 -> {
                val cacheResult = p0 as CacheResult<*>?
                @Suppress("UNCHECKED_CAST")
                var result = target as Observable<Any?>
                // With no cached data, the source observable is returned unchanged.
                if (cacheResult != null && cacheResult.cacheData != null) {
                    val md5 = cacheResult.md5
                    // The md5 and the cache result are handed to the mapping step.
                    val mapped = result.map(g_2(3, md5, cacheResult))
                    result = Observable.concat(Observable.just(cacheResult), mapped)
                }
                return result
            }
            else -> {
                val event = p0 as SessionEvent
                // The encoded event string is returned as UTF-8 bytes.
                val protoString = SessionEvents.b.encode(event)
                return protoString.toByteArray(Charsets.UTF_8)
            }
        }
    }

    override fun b(p0: WatchEvent<*>, p1: Path) {
        WatchServer.c(target as Watcher, p0, p1)
    }

    override fun c(p0: ComponentContainer): Any? {
        return FirebasePerfRegistrar.b(target as Qualified<*>, p0)
    }

    override fun create(p0: Call): EventListener {
        // Every call receives the same listener instance; nothing is created per call.
        return target as EventListener
    }

    override fun d(p0: Any?): Any? {
        // Acts as a filter: the argument comes back only when the target set contains it,
        // otherwise null.
        val arg0 = p0 as String?
        return if ((target as Set<*>).contains(arg0)) arg0 else null
    }

    override fun e(p0: Provider<Any?>) {
        when (kind) {
            15 -> {
                val instaget = (target as CrashlyticsNativeComponentDeferredProxy)
                Logger.b.a(3)
                // The native component is only stored once the provider has resolved.
                instaget.b.set(p0.get() as CrashlyticsNativeComponent)
            }
            else -> {
                (p0.get() as FirebaseRemoteConfigInterop).a(target as CrashlyticsRemoteConfigListener)
                Logger.b.a(3)
            }
        }
    }

    override fun execute(): Any? {
        when (kind) {
            10 -> {
                return (target as ClientHealthMetricsStore).h()
            }
            11 -> {
                return (target as EventStore).cleanUp()
            }
            12 -> {
                (target as Uploader).i.d()
                return null
            }
            else -> {
                val workInitializer = target as WorkInitializer
                // Every context returned by b.y() is passed to c.a with the same fixed argument.
                workInitializer.b.y().forEach { transportContext ->
                    workInitializer.c.a(transportContext, 1)
                }
                return null
            }
        }
    }

    override fun onApplyWindowInsets(p0: View, p1: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            21 -> {
                return (target as AndroidWebViewContainer).let {
                    com.unity3d.ads.adplayer.AndroidWebViewContainer.b(it, p0, p1)
                }
            }
            23 -> {
                return (target as WebView).let { com.unity3d.services.core.webview.WebView.a(it, p0, p1) }
            }
            else -> {
                return (target as AdActivity).let { com.vungle.ads.internal.ui.AdActivity.a(it, p0, p1) }
            }
        }
    }

    override fun onDatabaseReset() {
        return net.pubnative.lite.sdk.HyBid.b(target as Application)
    }

    override fun onHyBidAdvertisingIdFinish(p0: String?, p1: Boolean?) {
        return DeviceInfo.a(target as DeviceInfo, p0, p1)
    }

    override fun onResult(p0: List<*>?) {
        TopicManager.a(target as TopicManager, p0)
    }

    override fun onSuccess(p0: Any?) {
        when (kind) {
            22 -> {
                AndroidAppSetIdDataSource.a(target as Function1<*, *>, p0)
            }
            else -> {
                val appSetIdInfo = p0 as AppSetIdInfo
                return (target as AndroidPlatform).let { com.vungle.ads.internal.platform.AndroidPlatform.b(it, appSetIdInfo) }
            }
        }
    }

    override fun perform(p0: View, p1: AccessibilityViewCommand.CommandArguments?): Boolean {
        val handleView = target as BottomSheetDragHandleView
        val handled: Boolean
        // Returning false when c is false leaves the accessibility action unhandled.
        if (!handleView.c) {
            handled = false
        } else {
            val behavior = handleView.a
            // canHalfExpand is the negation of behavior.b.
            val canHalfExpand = !behavior.b
            val state = behavior.L
            var newState = 6
            var fallbackState = 3
            // From state 4 the target is 6, or 3 when half-expansion is off.
            if (state == 4) {
                if (!canHalfExpand) {
                    newState = fallbackState
                }
            } else if (state == 3) {
                // From state 3 the target is 6, or 4 when half-expansion is off.
                if (!canHalfExpand) {
                    newState = 4
                }
            } else {
                // From any other state the target is 3, or 4 when d is false.
                if (!handleView.d) {
                    fallbackState = 4
                }
                newState = fallbackState
            }
            behavior.f(newState)
            handled = true
        }
        return handled
    }

    override fun then(p0: Task<Any?>): Any? {
        when (kind) {
            17 -> {
                // The finished task's result is ignored; the next task comes from the callable.
                return (target as Callable<*>).call() as Task<*>
            }
            else -> {
                (target as Runnable).run()
                // Runs the runnable, then continues with an already-completed task holding null.
                return Tasks.forResult(null as Any?)
            }
        }
    }

    override fun then(p0: Any?): Task<Any?> {
        // The incoming value is ignored; the result is always an already-completed task holding
        // the target response.
        return Tasks.forResult<Any?>(target as ConfigFetchHandler.FetchResponse)
    }
}
