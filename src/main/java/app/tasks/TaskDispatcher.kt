package app.tasks

import android.os.Bundle
import android.view.View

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
import com.evvodex.common.utils.LanguageType
import com.evvodex.common.utils.SPUtils
import com.evvodex.vixs.R
import com.evvodex.vixs.author.activity.ListenerDispatcher
import com.evvodex.vixs.bookdetail.dialog.CommentReplyDialog
import com.evvodex.vixs.bookreader.refactor.read.page.ContentTextView
import com.evvodex.vixs.bookreader.refactor.read.page.PageView
import com.evvodex.vixs.bookreader.refactor.read.page.delegate.HorizontalPageDelegate
import com.evvodex.vixs.bookreader.refactor.read.page.delegate.PageDelegate
import com.evvodex.vixs.bookreader.refactor.utils.Debounce
import com.evvodex.vixs.guide.SplashActivity
import com.evvodex.vixs.login.LoginRewardDialog
import com.evvodex.vixs.operation.AppConfigManager
import com.evvodex.vixs.utils.KeyboardHelper
import com.evvodex.vixs.utils.TaskWallApi
import com.evvodex.vixs.utils.UserUtils
import com.evvodex.vixs.widget.MallFloatingLayout
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.mbridge.msdk.config.component.style.StyleCpt

import app.callbacks.CallbackAdapter

/**
 * Runnable whose action is picked by kind. The expected type of target depends on kind, and a
 * target of any other type throws ClassCastException when run.
 */
class TaskDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    /**
     * The string is ignored and kind is fixed at 1, so running rethrows the violation on whichever
     * thread runs this.
     */
    constructor(s: String, target: Violation) : this(target, 1)

    override fun run() {
        when (kind) {
            0 -> {
                val target = target as PageDelegate
                // Steps only while the animation runs, and a running delegate must be a
                // HorizontalPageDelegate. Each run advances one step and invalidates the read view
                // to redraw it.
                if (target.isRunning) {
                    (target as HorizontalPageDelegate).advanceAnimation()
                    target.readView.invalidate()
                }
            }

            1 -> throw target as Violation
            2 -> {
                val target = target as SystemClock
                target.a = System.currentTimeMillis()
            }

            3 -> {
                val target = target as CsvReader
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
                AFLogger.a(target as Function1<*, *>)
            }

            14 -> {
                val target =
                    target as CommentReplyDialog
                KeyboardHelper.closeKeyboard(target.binding.editText)
            }

            15 -> {
                ContentTextView.refreshContent(target as ContentTextView)
            }

            16 -> {
                val target =
                    target as PageView
                val statusBarHeight = target.getStatusBarHeight()
                val fl_status = target.findViewById<View>(R.id.fl_status)
                val layoutParams = fl_status.getLayoutParams()
                // Matches fl_status to the status bar height so the content below starts under the
                // bar.
                layoutParams.height = statusBarHeight
                fl_status.setLayoutParams(layoutParams)
            }
            17 -> {
                val target =
                    target as Debounce
                // Uptime excludes deep sleep and ignores wall-clock changes, so the debounce
                // windows cannot jump.
                val uptimeMillis = android.os.SystemClock.uptimeMillis()
                // The timer fired at or after the due time. With trailing set, the pending call
                // runs now and its result is kept.
                if (target.shouldInvoke(uptimeMillis)) {
                    target.isTimerRunning = false
                    if (target.trailing) {
                        target.lastInvokeTime = uptimeMillis
                        target.result = target.func.invoke()
                    }
                } else {
                    val timeSinceLastCall = uptimeMillis - target.lastCallTime
                    val timeSinceLastInvoke = uptimeMillis - target.lastInvokeTime
                    // Example: waitMillis 300 with the last call 100 ms ago gives 200 ms. If
                    // maxWaitMillis is 1000 and the last invoke was 900 ms ago, the timer is set
                    // to min(200, 100) = 100.
                    val timeWaiting = target.waitMillis - timeSinceLastCall
                    // With a max wait, fire no later than the max wait allows
                    target.startTimer(
                        if (target.maxing()) timeWaiting.coerceAtMost(target.maxWaitMillis - timeSinceLastInvoke) else timeWaiting
                    )
                }
            }

            18 -> {
                val listenerDispatcher = ListenerDispatcher(8)
                val appConfig: AppConfigManager.AppConfigEntity? = AppConfigManager.getInstance().appConfig
                if (appConfig != null) {
                    val account_login_task = appConfig.account_login_task
                    // The dialog needs config present, the login popup switch equal to 1, a
                    // verified identity, and the per-language recharge flag. Every other path
                    // calls onDismiss, so the listener always hears back.
                    if ((account_login_task != null) && (account_login_task.pop_user_login_switch == 1) &&
                        (UserUtils.isIdentityVerified())) {
                        val languageType =
                            SPUtils.getString2(
                                "LOCAL_LANGUAGE",
                                LanguageType.ENGLISH.language
                            )
                        // The key is prefixed with the stored language code, so the recharge flag
                        // is kept separately per language.
                        if (SPUtils.getBoolean2(
                                languageType + "IS_RECHARGE_ED",
                                false
                            )
                        ) {
                            val loginRewardDialog = LoginRewardDialog()
                            val args = Bundle()
                            args.putString("fromType", "me_popups")
                            args.putBoolean("isShowTips", true)
                            loginRewardDialog.setArguments(args)
                            loginRewardDialog.listener = listenerDispatcher
                            // Target is cast to SplashActivity only on this path. The fallback
                            // paths never touch it.
                            loginRewardDialog.show(
                                (target as SplashActivity).supportFragmentManager,
                                "LoginRewardDialog"
                            )
                        } else {
                            listenerDispatcher.onDismiss()
                        }
                    } else {
                        listenerDispatcher.onDismiss()
                    }
                } else {
                    listenerDispatcher.onDismiss()
                }
            }
            19 -> {
                (target as TaskWallApi.TaskWallListCall).onError()
            }
            20 -> {
                target as TaskWallApi.TaskWallEditCall
            }
            21 -> {
                (target as MallFloatingLayout).showCurrentAd()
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
                target.d.c(CallbackAdapter(target, 13))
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
                val target = target as StyleCpt
                StyleCpt.g(target)
            }
        }
    }
}
