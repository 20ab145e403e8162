/*
 * Builds the reader's bottom menu bar from an inflated layout and sends its four entries to the
 * hosting activity through the CallBack interface. The constructor inflates the layout, gives each
 * entry a ReaderBottomMenuClickListener with its own index, and sets the day or night icon from
 * the saved reading setting. The companion handlers look up the callback on every click, so the
 * host activity must implement CallBack. The night-mode handler also flips nightMode, saves it and
 * swaps the icon before it notifies the host.
 */
package com.evvodex.vixs.bookreader.refactor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.evvodex.common.utils.SPUtils
import com.evvodex.vixs.R
import com.evvodex.vixs.bookreader.page.ReadSettingManager
import com.evvodex.vixs.bookreader.refactor.utils.findActivity
import com.evvodex.vixs.databinding.LayoutReaderBottomBinding

class ReaderBottomMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {
    /**
     * Holds the inflated views. It is built by hand in init, so it is set before any click can
     * arrive.
     */
    @JvmField
    val binding: LayoutReaderBottomBinding

    @JvmField
    var nightMode: Boolean = false

    init {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.layout_reader_bottom, this, false)
        addView(view)
        // Each lookup throws a NullPointerException naming the missing id, so a layout that lacks
        // one of these views fails at construction instead of on first click.
        val menuImage = view.findViewById<ImageView>(R.id.menu_image)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.menu_image))
        val fontMenuLayout = view.findViewById<LinearLayout>(R.id.font_menu_layout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.font_menu_layout))
        val nightModeMenuLayout =
            view.findViewById<LinearLayout>(R.id.night_mode_menu_layout)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.night_mode_menu_layout))
        val progressMenuLayout =
            view.findViewById<LinearLayout>(R.id.progress_menu_layout)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress_menu_layout))
        val moreMenuLayout = view.findViewById<LinearLayout>(R.id.more_menu_layout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.more_menu_layout))
        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException.
        binding = LayoutReaderBottomBinding(
            view as LinearLayout,
            menuImage,
            fontMenuLayout,
            nightModeMenuLayout,
            progressMenuLayout,
            moreMenuLayout
        )
        fontMenuLayout.setOnClickListener(ReaderBottomMenuClickListener(this, 0))
        progressMenuLayout.setOnClickListener(ReaderBottomMenuClickListener(this, 2))

        moreMenuLayout.setOnClickListener(ReaderBottomMenuClickListener(this, 3))
        nightModeMenuLayout.setOnClickListener(ReaderBottomMenuClickListener(this, 1))

        // The icon follows the stored setting: false shows the day icon and true the night icon.
        nightMode = ReadSettingManager.isNightMode()
        if (!nightMode) {
            menuImage.setImageResource(R.mipmap.icon_day)
        } else {
            menuImage.setImageResource(R.mipmap.icon_night)
        }
    }

    /**
     * Only stores the flag. The menu icon keeps its current image until the next toggle sets it.
     */
    fun setNightMode(nightMode: Boolean) {
        this.nightMode = nightMode
    }

    /**
     * Casts the activity found for this view on each call, so it throws if no activity is found or
     * the activity does not implement CallBack.
     */
    private fun getCallBack(): CallBack {
        return findActivity(this) as CallBack
    }

    companion object {
        @JvmStatic
        fun onFirstButtonClick(view: ReaderBottomMenuView) = view.getCallBack().onFont()

        @JvmStatic
        fun onSecondButtonClick(view: ReaderBottomMenuView, v: View) = with(view) {
            // Each tap inverts the flag: false becomes true, the icon switches to the night image,
            // true is saved under "shared_night_mode", and then the host gets the clicked view.
            nightMode = !nightMode
            SPUtils.putBoolean("shared_night_mode", nightMode)
            if (!nightMode) {
                binding.menuImage.setImageResource(R.mipmap.icon_day)
            } else {
                binding.menuImage.setImageResource(R.mipmap.icon_night)
            }

            getCallBack().readTvNightMode(v)
        }

        @JvmStatic
        fun onThirdButtonClick(view: ReaderBottomMenuView) = view.getCallBack().onBack()

        @JvmStatic
        fun onFourthButtonClick(view: ReaderBottomMenuView) = view.getCallBack().onMore()
    }

    interface CallBack {
        fun onFont()

        fun onBack()

        fun readTvNightMode(v: View)

        fun onMore()
    }
}
