package com.evvodex.vixs.author.activity

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.evvodex.common.http.ViseHttp
import com.evvodex.common.http.request.PostRequest
import com.evvodex.vixs.bookreader.refactor.model.ReadBook
import com.evvodex.vixs.login.TalveTixLoginDialog
import com.evvodex.vixs.login.LoginRewardDialog
import com.evvodex.vixs.manager.DialogQueueManager
import com.evvodex.vixs.utils.DialogQueueUtils
import com.evvodex.vixs.widget.FlowGroupView
import com.bytedance.sdk.component.adexpress.dynamic.dg.msw
import com.bytedance.sdk.openadsdk.sba.ypw.emc
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.LoggingBehavior
import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager
import com.facebook.appevents.iap.InAppPurchaseLoggerManager
import com.facebook.appevents.iap.InAppPurchaseManager
import com.facebook.appevents.integrity.BannedParamManager
import com.facebook.appevents.integrity.BlocklistEventsManager
import com.facebook.appevents.integrity.MACARuleMatchingManager
import com.facebook.appevents.integrity.ProtectedModeManager
import com.facebook.appevents.integrity.RedactedEventsManager
import com.facebook.appevents.integrity.SensitiveParamsManager
import com.facebook.appevents.integrity.StdParamsEnforcementManager
import com.facebook.appevents.internal.AutomaticAnalyticsLogger
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Logger
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.zhpan.bannerview.BaseViewHolder

import java.util.HashMap
import java.util.HashSet

import org.json.JSONException
import org.json.JSONObject

import tasks.TaskRunnable

// Shared listener; _kind selects which behaviour each callback runs.
class ListenerDispatcher(@JvmField val _kind: Int) : OnApplyWindowInsetsListener, LoginRewardDialog.LoginRewardListener, TalveTixLoginDialog.MainLoginListener, FlowGroupView.OnEnableListener, FacebookSdk.GraphRequestCreator, FeatureManager.Callback {

    private fun doNothing() {}

    override fun onEnableChanged(enabled: Boolean) {
    }

    override fun createPostRequest(
        accessToken: AccessToken?,
        graphPath: String?,
        graphObject: JSONObject?,
        callback: GraphRequest.Callback?
    ): GraphRequest {
        return FacebookSdk.b(accessToken, graphPath, graphObject, callback)
    }

    /**
     * Kinds 15 to 19 pass the flag straight on to FacebookSdk. Kinds 20 to 28 and the default act
     * only when enabled is true, so a false value leaves their state as it was.
     */
    override fun b(enabled: Boolean) {
        when (_kind) {
            15 -> {
                FacebookSdk.g(enabled)
            }

            16 -> {
                FacebookSdk.f(enabled)
            }

            17 -> {
                FacebookSdk.a(enabled)
            }

            18 -> {
                FacebookSdk.c(enabled)
            }

            19 -> {
                FacebookSdk.h(enabled)
            }

            20 -> {
                if (enabled) {
                    // Each guarded block is skipped when CrashShieldHandler.b returns true for the
                    // class or instance, and any throwable goes to CrashShieldHandler.a instead of
                    // reaching the caller.
                    if (!CrashShieldHandler.isObjectCrashing(MetadataIndexer::class.java)) {
                        try {
                            try {
                                FacebookSdk.getExecutor().execute(TaskRunnable(14))
                            } catch (e: Exception) {
                                Utility.I(MetadataIndexer.b, e)
                            }
                        } catch (th: Throwable) {
                            CrashShieldHandler.handleThrowable(th, MetadataIndexer::class.java)
                        }
                    }
                }
            }

            21 -> {
                if (enabled) {
                    if (!CrashShieldHandler.isObjectCrashing(BannedParamManager::class.java)) {
                        try {
                            // BannedParamManager.b stays false until a non-empty set is loaded, so
                            // every later enabled callback repeats the load until then.
                            if (!BannedParamManager.b) {
                                val bannedParamManager = BannedParamManager.a
                                if (!CrashShieldHandler.isObjectCrashing(bannedParamManager)) {
                                    try {
                                        val appSettings =
                                            FetchedAppSettingsManager.k(FacebookSdk.getApplicationId(), false)
                                        if (appSettings != null) {
                                            val bannedParams = appSettings.w
                                            var paramSet: HashSet<String>? = null
                                            if (!CrashShieldHandler.isObjectCrashing(bannedParamManager)) {
                                                try {
                                                    paramSet = try {
                                                        // A settings value that cannot be parsed gives an
                                                        // empty set, which leaves BannedParamManager.b false
                                                        // at the end.
                                                        Utility.g(bannedParams) ?: HashSet()
                                                    } catch (e: Exception) {
                                                        HashSet()
                                                    }
                                                } catch (th: Throwable) {
                                                    CrashShieldHandler.handleThrowable(th, bannedParamManager)
                                                }
                                            }
                                            BannedParamManager.c = paramSet
                                        }
                                    } catch (th: Throwable) {
                                        CrashShieldHandler.handleThrowable(th, bannedParamManager)
                                    }
                                }
                                // The flag is recomputed from the loaded set, not forced to true.
                                BannedParamManager.b = !BannedParamManager.c.isEmpty()
                            }
                        } catch (th: Throwable) {
                            CrashShieldHandler.handleThrowable(th, BannedParamManager::class.java)
                        }
                    }
                }
            }

            22 -> {
                if (enabled) {
                    if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseManager::class.java)) {
                        try {
                            // With automatic logging off, only the logger manager is started.
                            // Otherwise the flag is set before d() runs, so it stays set even if
                            // d() throws.
                            if (!AutomaticAnalyticsLogger.d()) {
                                InAppPurchaseLoggerManager.g()
                            } else {
                                InAppPurchaseManager.e.set(true)
                                InAppPurchaseManager.d()
                            }
                        } catch (th7: Throwable) {
                            CrashShieldHandler.handleThrowable(th7, InAppPurchaseManager::class.java)
                        }
                    }
                }
            }

            23 -> {
                if (enabled) {
                    if (!CrashShieldHandler.isObjectCrashing(StdParamsEnforcementManager::class.java)) {
                        try {
                            if (!StdParamsEnforcementManager.b) {
                                val enforcementManager = StdParamsEnforcementManager.a
                                if (!CrashShieldHandler.isObjectCrashing(enforcementManager)) {
                                    try {
                                        val appSettings =
                                            FetchedAppSettingsManager.k(FacebookSdk.getApplicationId(), false)
                                        if (appSettings != null) {
                                            enforcementManager.a(appSettings.v)
                                        }
                                    } catch (th: Throwable) {
                                        CrashShieldHandler.handleThrowable(th, enforcementManager)
                                    }
                                }
                                // Enforcement counts as on when either set has entries. With both
                                // empty the load runs again on the next enabled callback.
                                StdParamsEnforcementManager.b = !StdParamsEnforcementManager.c.isEmpty() ||
                                    !StdParamsEnforcementManager.d.isEmpty()
                            }
                        } catch (th: Throwable) {
                            CrashShieldHandler.handleThrowable(th, StdParamsEnforcementManager::class.java)
                        }
                    }
                }
            }

            24 -> {
                if (enabled) {
                    if (!CrashShieldHandler.isObjectCrashing(ProtectedModeManager::class.java)) {
                        try {
                            // The flag is set before a() runs, so it stays true even if a()
                            // throws.
                            ProtectedModeManager.b = true
                            ProtectedModeManager.a.a()
                        } catch (th3: Throwable) {
                            CrashShieldHandler.handleThrowable(th3, ProtectedModeManager::class.java)
                        }
                    }
                }
            }

            25 -> {
                if (enabled) {
                    if (!CrashShieldHandler.isObjectCrashing(MACARuleMatchingManager::class.java)) {
                        try {
                            val maCARuleMatchingManager = MACARuleMatchingManager.a
                            if (!CrashShieldHandler.isObjectCrashing(maCARuleMatchingManager)) {
                                try {
                                    val appSettingsWithoutQuery =
                                        FetchedAppSettingsManager.k(FacebookSdk.getApplicationId(), false)
                                    // Without fetched settings, c keeps its previous value, and b
                                    // turns true only if that value is non-null.
                                    if (appSettingsWithoutQuery != null) {
                                        MACARuleMatchingManager.c = appSettingsWithoutQuery.q
                                    }
                                } catch (th5: Throwable) {
                                    CrashShieldHandler.handleThrowable(th5, maCARuleMatchingManager)
                                }
                            }
                            if (MACARuleMatchingManager.c != null) {
                                MACARuleMatchingManager.b = true
                            }
                        } catch (th6: Throwable) {
                            CrashShieldHandler.handleThrowable(th6, MACARuleMatchingManager::class.java)
                        }
                    }
                }
            }

            26 -> {
                if (enabled) {
                    if (!CrashShieldHandler.isObjectCrashing(BlocklistEventsManager::class.java)) {
                        try {
                            val blocklistEventsManager = BlocklistEventsManager.a
                            if (!CrashShieldHandler.isObjectCrashing(blocklistEventsManager)) {
                                try {
                                    val appSettings =
                                        FetchedAppSettingsManager.k(FacebookSdk.getApplicationId(), false)
                                    if (appSettings != null) {
                                        val eventSet = Utility.g(appSettings.s)
                                        // A null parse keeps the previous set. An empty set leaves
                                        // b unchanged rather than clearing it.
                                        if (eventSet != null) {
                                            BlocklistEventsManager.c = eventSet
                                        }
                                    }
                                } catch (th: Throwable) {
                                    CrashShieldHandler.handleThrowable(th, blocklistEventsManager)
                                }
                            }
                            val blockedEvents = BlocklistEventsManager.c
                            if (blockedEvents != null && !blockedEvents.isEmpty()) {
                                BlocklistEventsManager.b = true
                            }
                        } catch (th: Throwable) {
                            CrashShieldHandler.handleThrowable(th, BlocklistEventsManager::class.java)
                        }
                    }
                }
            }

            27 -> {
                if (enabled) {
                    if (!CrashShieldHandler.isObjectCrashing(RedactedEventsManager::class.java)) {
                        try {
                            RedactedEventsManager.a.a()
                            // b is only ever set to true here, never cleared.
                            if (!RedactedEventsManager.c.isEmpty()) {
                                RedactedEventsManager.b = true
                            }
                        } catch (th2: Throwable) {
                            CrashShieldHandler.handleThrowable(th2, RedactedEventsManager::class.java)
                        }
                    }
                }
            }

            28 -> {
                if (enabled) {
                    if (!CrashShieldHandler.isObjectCrashing(SensitiveParamsManager::class.java)) {
                        try {
                            SensitiveParamsManager.a.a()
                            // Unlike the other kinds, the flag is set both ways and follows the
                            // loaded sets on every call.
                            if (SensitiveParamsManager.c.isEmpty() && SensitiveParamsManager.d.isEmpty()) {
                                SensitiveParamsManager.b = false
                            } else {
                                SensitiveParamsManager.b = true
                            }
                        } catch (th4: Throwable) {
                            CrashShieldHandler.handleThrowable(
                                th4,
                                SensitiveParamsManager::class.java
                            )
                        }
                    }
                }
            }

            else -> {
                if (enabled) {
                    val appEventsCAPIManager = AppEventsCAPIManager.b
                    try {
                        val aVar = com.facebook.appevents.cloudbridge.a_2(0)
                        // Unauthenticated GET on "<appId>/cloudbridge_settings". executeAsync
                        // returns at once and the response goes to the aVar callback.
                        val graphRequest = GraphRequest(
                            null,
                            FacebookSdk.getApplicationId() + "/cloudbridge_settings",
                            null,
                            HttpMethod.GET,
                            aVar
                        )
                        Logger.d.c(
                            LoggingBehavior.APP_EVENTS,
                            appEventsCAPIManager as String,
                            " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                            graphRequest
                        )
                        graphRequest.executeAsync()
                    } catch (e: JSONException) {
                        val appEvents = LoggingBehavior.APP_EVENTS
                        val log_tag = appEventsCAPIManager as String
                        Logger.d.c(
                            appEvents,
                            log_tag,
                            " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                            e.stackTraceToString()
                        )
                    }
                }
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (_kind) {
            1 -> {
                // 顶部留出系统栏高度，底部留出输入法高度
                val imeInsets = insets.getInsets(
                    WindowInsetsCompat
                        .Type.ime()
                )
                val insetTop = insets.getInsets(
                    WindowInsetsCompat
                        .Type.systemBars()
                ).top
                // For example, a 24 px status bar with a 300 px keyboard gives top 24 and bottom
                // 300. When the keyboard is hidden the ime bottom is 0, so the bottom padding
                // shrinks back.
                v.setPadding(v.paddingLeft, insetTop, v.paddingRight, imeInsets.bottom)
                // Returning CONSUMED stops child views from applying these insets a second time.
                return WindowInsetsCompat.CONSUMED
            }

            else -> {
                // 阅读页面底部留出系统栏高度
                val indetBottom = insets.getInsets(
                    WindowInsetsCompat.Type
                        .systemBars()
                )
                v.run {
                    // Left, top and right padding are kept, and only the bottom padding is
                    // replaced.
                    setPadding(paddingLeft, paddingTop, paddingRight, indetBottom.bottom)
                }
                // The insets are passed on unchanged, so child views still receive them.
                return insets
            }
        }
    }

    override fun onDismiss() {
        when (_kind) {
            // Kind 6 does not advance the dialog queue on dismiss.
            6 -> Unit

            8 -> {
                DialogQueueUtils.getInstance().next()
            }

            else -> {
                // postValue delivers false on the main thread, so this works from any thread. It
                // runs before the queue moves on to the next dialog.
                DialogQueueManager.getInstance().loginLiveData.postValue(false)
                DialogQueueUtils.getInstance().next()
            }
        }
    }

    companion object {
        @JvmStatic
        fun digitCountOffset(value: Int, offset: Int): Int =
            value.toString().length + offset

        @JvmStatic
        fun applyHolderColor(
            holder: BaseViewHolder<*>,
            viewId: Int,
            value: Int,
            context: Context,
            colorRes: Int
        ): Int {
            // holder.setTextColor runs before the colour lookup, so it has already applied if the resource id
            // is invalid and getColor throws.
            holder.setTextColor(viewId, value)
            return context.resources.getColor(colorRes)
        }

        @JvmStatic
        fun buildPostRequest(
            url: String,
            key1: String,
            value1: String,
            key2: String,
            value2: String,
        ): PostRequest {
            val request = ViseHttp.post(url)
            // Parameters are added in the order given.
            request.addParam(key1, value1)
            request.addParam(key2, value2)
            return request
        }

        @JvmStatic
        fun createEmc(value: String) = emc().apply { ypw(value) }

        @JvmStatic
        fun setTextColorRes(
            context: Context,
            colorRes: Int,
            holder: com.chad.library.adapter.base.BaseViewHolder,
            viewId: Int
        ): com.chad.library.adapter.base.BaseViewHolder =
            holder.setTextColor(viewId, context.resources.getColor(colorRes))

        @JvmStatic
        fun putIntPair(value1: Int, map: HashMap<String, in Int>, key1: String, value2: Int, key2: String) {
            // If key1 equals key2, value2 overwrites value1. The in Int bound also accepts maps
            // with wider value types such as Any or Number.
            map[key1] = value1
            map[key2] = value2
        }

        @JvmStatic
        fun matchesName(target: msw, name: String) = TextUtils.equals(target.ru().ypw(), name)

        // mask bit 1 falls back to index 0, mask bit 2 falls back to flag true
        @JvmStatic
        fun invokeCallback(back: ReadBook.CallBack, index: Int, flag: Boolean, mask: Int) {
            // For example, mask 3 gives (0, true), mask 0 passes index and flag through, and mask
            // 2 keeps index but forces true. The third argument is always null.
            back.onChapterLoaded(if (mask and 0x1 != 0) 0 else index, if (mask and 0x2 != 0) true else flag, null)
        }
    }
}
