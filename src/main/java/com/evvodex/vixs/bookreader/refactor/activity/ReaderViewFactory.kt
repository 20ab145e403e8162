package com.evvodex.vixs.bookreader.refactor.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.evvodex.common.utils.assist.Network
import com.evvodex.vixs.R
import com.evvodex.vixs.bookreader.refactor.dialog.RefactorReadSettingDialog
import com.statuslayoutmanager.library.OnStatusChildClickListener
import com.statuslayoutmanager.library.StatusLayoutManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ReaderViewFactory(
    private val activity: RefactorBookReaderNovelActivity,
    private val type: Int,
) : () -> Any {
    /**
     * Returns Any: type 0 gives the status layout manager, any other type gives a new settings
     * dialog on each call.
     */
    override fun invoke(): Any {
        when (this.type) {
            0 -> {
                // The status layouts wrap readView and use the dark error, empty and loading
                // variants.
                val builder = StatusLayoutManager.Builder(this.activity.viewBinding.readView)
                builder.l = android.R.color.transparent
                builder.b = R.layout.layout_error_view_dark
                builder.d(R.string.tips_load_error)
                builder.d = R.layout.layout_empty_view_dark
                builder.g = false
                builder.f = -1
                builder.b(R.string.no_data_tips)
                builder.h = R.layout.layout_loading_view_dark
                builder.c(R.string.loading)
                builder.j = -1
                builder.m = object : OnStatusChildClickListener {
                    // Only b reacts; the other two child clicks are ignored.
                    override fun a(view: View) {}

                    override fun b(view: View) {
                        // Without a connection only flash the loading dialog; otherwise reload the reader
                        if (!Network.isConnected(this@ReaderViewFactory.activity.hostContext)) {
                            this@ReaderViewFactory.activity.showLoadingDialog()
                            this@ReaderViewFactory.activity.lifecycleScope.launch {
                                // Keeps the loading dialog up for 300 ms, and lifecycleScope
                                // cancels this if the activity is destroyed.
                                delay(300L)
                                this@ReaderViewFactory.activity.dismissLoadingDialog()
                            }
                        } else {
                            this@ReaderViewFactory.activity.initView(null)
                        }
                    }

                    override fun c(view: View) {
                    }
                }
                return builder.a()
            }

            else -> {
                return RefactorReadSettingDialog(this.activity, R.style.ActionSheetDialogStyle)
            }
        }
    }
}
