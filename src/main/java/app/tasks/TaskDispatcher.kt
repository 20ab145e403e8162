/*
 * Runs one of several UI tasks chosen by the integer kind, after casting the held target to the
 * type that kind expects. The tasks are: stepping a horizontal page animation, closing a reply
 * dialog's keyboard, refreshing reader text, sizing a status-bar spacer, firing a debounce timer,
 * deciding whether to show a login reward dialog on splash, reporting a task wall error and
 * showing a floating ad. If kind and target type do not match, run throws a ClassCastException,
 * and a kind with no branch does nothing.
 */
package app.tasks

import android.os.Bundle
import android.view.View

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

class TaskDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val target = target as PageDelegate
                // Only a running delegate is stepped: it is treated as horizontal, advanced one
                // frame and its read view redrawn, while an idle delegate is left alone.
                if (target.isRunning) {
                    (target as HorizontalPageDelegate).advanceAnimation()
                    target.readView.invalidate()
                }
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
                // The !! throws if the page layout has no fl_status view.
                val fl_status = target.findViewById<View>(R.id.fl_status)!!
                val layoutParams = fl_status.getLayoutParams()
                // The spacer's height becomes the status bar height, and setting the layout params
                // again makes the view request a new layout.
                layoutParams.height = statusBarHeight
                fl_status.setLayoutParams(layoutParams)
            }
            17 -> {
                val target =
                    target as Debounce<Any?>
                val uptimeMillis = android.os.SystemClock.uptimeMillis()
                // When the timer fires and the wait has elapsed, the timer is marked stopped; only
                // in trailing mode does the function run, with its result and invoke time stored.
                if (target.shouldInvoke(uptimeMillis)) {
                    target.isTimerRunning = false
                    if (target.trailing) {
                        target.lastInvokeTime = uptimeMillis
                        target.result = target.func.invoke()
                    }
                } else {
                    // Otherwise the timer restarts for the rest of the wait: with waitMillis 300
                    // and the last call 100 ms ago, timeWaiting is 200; if maxing with
                    // maxWaitMillis 1000 and the last invoke 900 ms ago, the delay is cut to 100.
                    val timeSinceLastCall = uptimeMillis - target.lastCallTime
                    val timeSinceLastInvoke = uptimeMillis - target.lastInvokeTime
                    val timeWaiting = target.waitMillis - timeSinceLastCall
                    // With a max wait, fire no later than the max wait allows
                    target.startTimer(
                        if (target.maxing()) timeWaiting.coerceAtMost(target.maxWaitMillis - timeSinceLastInvoke) else timeWaiting
                    )
                }
            }

            18 -> {
                // Every path that skips the dialog calls onDismiss on this dispatcher directly,
                // and when the dialog is shown it becomes the dialog's listener, so the dispatcher
                // is reached either way.
                val listenerDispatcher = ListenerDispatcher(8)
                val appConfig: AppConfigManager.AppConfigEntity? = AppConfigManager.getInstance().appConfig
                if (appConfig != null) {
                    val account_login_task = appConfig.account_login_task
                    // The dialog needs a loaded config, a login task whose pop switch is 1, and a
                    // verified identity.
                    if ((account_login_task != null) && (account_login_task.pop_user_login_switch == 1) &&
                        (UserUtils.isIdentityVerified())) {
                        val languageType =
                            SPUtils.getString2(
                                "LOCAL_LANGUAGE",
                                LanguageType.ENGLISH.language
                            )
                        // The recharge flag is stored per language, under the saved language
                        // (English when none is saved) followed by IS_RECHARGE_ED.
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
                            // In this branch the target must be a SplashActivity, whose fragment
                            // manager hosts the dialog.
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
        }
    }
}
