/*
 * Implements four listener interfaces in one class and uses the constructor's _kind to choose
 * behaviour inside the window-inset and dialog-dismiss callbacks. The enable-change callback
 * ignores its argument for every _kind. The companion holds static helpers that do not read _kind:
 * building POST requests, colouring holder views, filling a map and calling a chapter-loaded
 * callback.
 */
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
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.LoggingBehavior
import com.facebook.appevents.iap.InAppPurchaseLoggerManager
import com.facebook.appevents.internal.AutomaticAnalyticsLogger
import com.facebook.internal.Logger
import com.zhpan.bannerview.BaseViewHolder

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject


// Shared listener; _kind selects which behaviour each callback runs.
class ListenerDispatcher(@JvmField val _kind: Int) : OnApplyWindowInsetsListener, LoginRewardDialog.LoginRewardListener, TalveTixLoginDialog.MainLoginListener, FlowGroupView.OnEnableListener {

    private fun doNothing() {}

    override fun onEnableChanged(enabled: Boolean) {
    }

    /**
     * Forwards all four arguments unchanged to GraphRequest.newPostRequest, nulls included.
     */
    fun createPostRequest(
        accessToken: AccessToken?,
        graphPath: String?,
        graphObject: JSONObject?,
        callback: GraphRequest.Callback?
    ): GraphRequest {
        return GraphRequest.newPostRequest(accessToken, graphPath, graphObject, callback)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (_kind) {
            1 -> {
                // 顶部留出系统栏高度，底部留出输入法高度
                val imeInsets = insets.getInsets(
                    WindowInsetsCompat
                        .Type.ime()
                )
                // For _kind 1, the top padding comes from the system bars and the bottom from the
                // IME. For example, a 24px status bar and a 300px keyboard give top 24 and bottom
                // 300, with left and right padding kept.
                val insetTop = insets.getInsets(
                    WindowInsetsCompat
                        .Type.systemBars()
                ).top
                v.setPadding(v.paddingLeft, insetTop, v.paddingRight, imeInsets.bottom)
                // Returning CONSUMED stops child views from receiving these insets, so they do not
                // add the same padding again.
                return WindowInsetsCompat.CONSUMED
            }

            else -> {
                // 阅读页面底部留出系统栏高度
                val indetBottom = insets.getInsets(
                    WindowInsetsCompat.Type
                        .systemBars()
                )
                // For every other _kind, only the bottom padding changes, to the system-bar bottom
                // inset, and the existing top padding is kept.
                v.run {
                    setPadding(paddingLeft, paddingTop, paddingRight, indetBottom.bottom)
                }
                // The insets go back unchanged, so child views still see them.
                return insets
            }
        }
    }

    /**
     * For _kind 6, dismissal does nothing. For _kind 8, it only advances the dialog queue. For any
     * other _kind, it posts false to loginLiveData before advancing the queue.
     */
    override fun onDismiss() {
        when (_kind) {
            6 -> Unit

            8 -> {
                DialogQueueUtils.getInstance().next()
            }

            else -> {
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
            // Returns the looked-up colour, not the holder.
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
            // The two parameters are added in argument order.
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
            // If key1 equals key2, value2 overwrites value1 because it is put second.
            map[key1] = value1
            map[key2] = value2
        }

        @JvmStatic
        fun matchesName(target: msw, name: String) = TextUtils.equals(target.ru().ypw(), name)

        // mask bit 1 falls back to index 0, mask bit 2 falls back to flag true
        @JvmStatic
        fun invokeCallback(back: ReadBook.CallBack, index: Int, flag: Boolean, mask: Int) {
            // With mask 3, index 5 and flag false, this calls onChapterLoaded(0, true, null). With
            // mask 2, it calls onChapterLoaded(5, true, null). The third argument is null in every
            // case.
            back.onChapterLoaded(if (mask and 0x1 != 0) 0 else index, if (mask and 0x2 != 0) true else flag, null)
        }
    }
}
