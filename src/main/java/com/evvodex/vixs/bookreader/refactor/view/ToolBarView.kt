/*
 * Builds the reader's top app bar and, when the host is a FragmentActivity, a ReadMenuDialog whose
 * options open the book detail page or step to the next or previous chapter. The constructor
 * inflates the header, binds its views by hand and gives each of the three clickable areas a
 * ToolBarClickListener with its own index. Navigation actions are passed to the hosting activity
 * through CallBack, which is looked up on each use, so the host must implement it.
 */
package com.evvodex.vixs.bookreader.refactor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.evvodex.common.widget.CompatToolbar
import com.evvodex.vixs.R
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity
import com.evvodex.vixs.bookdetail.entity.SourceEnum
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum
import com.evvodex.vixs.bookreader.refactor.model.ReadBook
import com.evvodex.vixs.bookreader.refactor.utils.findActivity
import com.evvodex.vixs.bookreader.view.ReadMenuDialog
import com.evvodex.vixs.databinding.LayoutReaderHeaderBinding
import com.google.android.material.appbar.AppBarLayout

class ToolBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs, 0) {
    @JvmField
    val binding: LayoutReaderHeaderBinding
    /**
     * Null when the host is not a FragmentActivity, so callers must check it before showing the
     * dialog.
     */
    @JvmField
    val readMenuDialog: ReadMenuDialog?

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_reader_header, this, false)
        addView(view)
        val headerBackImage = view.findViewById<LinearLayout>(R.id.header_back_image)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.header_back_image))
        val tvDirectory = view.findViewById<LinearLayout>(R.id.tv_directory)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_directory))
        val readMenuDot = view.findViewById<LinearLayout>(R.id.read_menu_dot)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.read_menu_dot))
        val toolbar = view.findViewById<CompatToolbar>(R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        // The layout's root must be an AppBarLayout; otherwise this cast throws
        // ClassCastException.
        val appBar = view as AppBarLayout
        binding = LayoutReaderHeaderBinding(
            appBar,
            headerBackImage,
            tvDirectory,
            readMenuDot
        )

        // Decided once at construction, so a view created outside a FragmentActivity never gets a
        // dialog.
        val hostActivity = findActivity(this@ToolBarView)
        val isFragmentActivity = hostActivity is FragmentActivity

        if (isFragmentActivity) {
            val fragmentActivity = findActivity(this@ToolBarView)!!
            readMenuDialog = ReadMenuDialog(
                fragmentActivity,
                R.style.Theme_ReadMenuDialog
            ).apply {
                listener = (object : ReadMenuDialog.ReadMenuListen {
                    override fun onSecondOptionSelected() {//详情
                        // Does nothing until chapters are loaded, so the detail page is not opened
                        // while the catalogue is empty.
                        if (ReadBook.bookChapters.size <= 0) {
                            return
                        }
                        val activity = findActivity(this@ToolBarView)
                        BookDetail2Activity.launch(
                            activity,
                            ReadBook.currentBook?.book_id,
                            1,
                            SourceEnum.OTHERS.type,
                            SourceSubEnum.OTHERS.type,
                            0L,
                            OperateEnum.READ_COMMEND.id,
                            0,
                            null
                        )
                    }

                    // The next and previous options only forward to the host callback, and the
                    // host does the chapter change.
                    override fun onThirdOptionSelected() {//Next chapter
                        val callBack = this@ToolBarView.getCallBack()
                        callBack.onNext()
                    }

                    override fun onFourthOptionSelected() {//Previous
                        val callBack = this@ToolBarView.getCallBack()
                        callBack.onPrevious()
                    }

                })
            }
        } else {
            readMenuDialog = null
        }
        // Indexes 0 to 2 tell the shared listener type which of the dot menu, back area and
        // directory entry was tapped.
        readMenuDot.setOnClickListener(ToolBarClickListener(this, 0))
        headerBackImage.setOnClickListener(ToolBarClickListener(this, 1))
        tvDirectory.setOnClickListener(ToolBarClickListener(this, 2))
    }

    private fun getCallBack(): CallBack {
        return findActivity(this) as CallBack
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE and applies it to the back area. The !! throws if the
     * header lacks that id.
     */
    fun setToolAddVisible(visible: Int) {
        findViewById<View>(R.id.header_back_image)!!.visibility = visible
    }

    companion object {
        /**
         * Static entry points that forward to the host's onBack and onMenu.
         */
        @JvmStatic
        fun handleFirstAction(view: ToolBarView) = view.getCallBack().onBack()

        @JvmStatic
        fun handleSecondAction(view: ToolBarView) = view.getCallBack().onMenu()
    }

    interface CallBack {
        fun onBack()
        fun onMenu()
        fun onPrevious()
        fun onNext()
    }
}
