package com.evvodex.vixs.bookreader.refactor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evvodex.common.utils.SPUtils
import com.evvodex.vixs.R
import com.evvodex.vixs.bookreader.refactor.model.ReadBook
import com.evvodex.vixs.bookreader.refactor.utils.hideView
import com.evvodex.vixs.bookreader.refactor.utils.showView
import com.evvodex.vixs.databinding.LayoutReadguideBinding

/**
 * Shows a one-time Lottie animation that explains page turning, in one version for page mode 1 and
 * another for every other mode. Each version has its own preference flag, set as soon as that
 * version is shown, so each one appears at most once. A tap on the view hides it, and detaching it
 * from the window stops the animation.
 */
class ReadGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding: LayoutReadguideBinding

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_readguide, this, false)
        addView(root)
        binding = LayoutReadguideBinding.bind(root)
        binding.root.setOnClickListener {
            hideView(this@ReadGuideView)
        }
    }

    fun showGuide() {
        // An overlay that is already visible is left alone, so its animation is not restarted.
        if(this.visibility == VISIBLE) {
            return
        }
        // 翻页模式为 1 时显示竖向引导，否则显示横向引导
        val readGuideShow = SPUtils.getBoolean2("READ_GUIDE_SHOW", false)
        if (!readGuideShow && ReadBook.pageMode == 1) {
            binding.animationView.setAnimation("lotties/read_guide_vertical.json")
            // The flag is saved before the animation plays, so the guide counts as seen even if it
            // is closed at once.
            SPUtils.putBoolean("READ_GUIDE_SHOW", true)
            showView(this)
            binding.animationView.playAnimation()
            return
        }
        val readGuideShowH = SPUtils.getBoolean2("READ_GUIDE_SHOW_H", false)
        if (!readGuideShowH && ReadBook.pageMode != 1) {
            binding.animationView.setAnimation("lotties/read_guide_horizontal.json")
            SPUtils.putBoolean("READ_GUIDE_SHOW_H", true)
            showView(this)
            binding.animationView.playAnimation()
            return
        }
        // Hidden when the guide for the current mode has already been shown.
        hideView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the animation so it does not keep running after the view leaves the window.
        binding.animationView.cancelAnimation()
    }
}
