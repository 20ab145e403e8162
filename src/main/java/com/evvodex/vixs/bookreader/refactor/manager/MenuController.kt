/*
 * Shows and hides a reader's top toolbar and bottom panel together, with slide animations and
 * matching system-bar changes. The four animations are loaded lazily from appContext on first use
 * and then reused. toggleMenu decides from the toolbar's visibility alone, so layoutBottom is
 * expected to mirror it. hideMenu performs only the hide half and does nothing when the toolbar is
 * already hidden.
 */
package com.evvodex.vixs.bookreader.refactor.manager

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import com.evvodex.common.statubar.StatusBarUtils
import com.evvodex.vixs.R
import com.evvodex.vixs.bookreader.refactor.utils.hideView
import com.evvodex.vixs.bookreader.refactor.utils.showView

class MenuController(private val appContext: Context, private val toolBar: View, private val layoutBottom: View) {

    /** The context the menu animations load from (AnimationProvider). */
    @JvmField
    val context: Context = appContext

    /**
     * Returns a Lazy so the properties below can delegate with by; initAction runs once, right
     * after loading.
     */
    private fun createAnim(
        @AnimRes res: Int,
        initAction: (Animation.() -> Unit)? = null
    ): Lazy<Animation> = lazy {
        AnimationUtils.loadAnimation(appContext, res)
            .apply { initAction?.invoke(this) }
    }

    private val showToolBarAnim by createAnim(R.anim.anim_menu_top_in)
    private val hideToolBarAnim by createAnim(R.anim.anim_menu_top_out)
    private val showBottomAnim by createAnim(R.anim.anim_menu_bottom_in)
    private val hideBottomAnim by createAnim(R.anim.anim_menu_bottom_out)

    fun toggleMenu(activity: Activity) {
        if (toolBar.visibility == View.VISIBLE) {
            toolBar.startAnimation(hideToolBarAnim)
            layoutBottom.startAnimation(hideBottomAnim)
            hideView(toolBar)
            hideView(layoutBottom)
            // Hiding the menu returns the activity to full screen.
            StatusBarUtils.makeFullScreen(activity)
        } else {
            toolBar.startAnimation(showToolBarAnim)
            layoutBottom.startAnimation(showBottomAnim)
            showView(toolBar)
            showView(layoutBottom)
            var flag = activity.window.decorView.systemUiVisibility
            flag = flag and View.SYSTEM_UI_FLAG_FULLSCREEN.inv() //与运算
            activity.window.decorView.systemUiVisibility = flag
            // Replaces the whole flag word so content lays out behind a visible status bar, which
            // the next statement makes transparent.
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            activity.window.statusBarColor = Color.TRANSPARENT
        }
    }

    fun hideMenu(activity: Activity) {
        if (toolBar.visibility == View.VISIBLE) {
            toolBar.startAnimation(hideToolBarAnim)
            layoutBottom.startAnimation(hideBottomAnim)
            hideView(toolBar)
            hideView(layoutBottom)
            StatusBarUtils.makeFullScreen(activity)

        }
    }
}
