/*
 * Builds reader UI objects for the activity, chosen by type. Type 0 returns a StatusLayoutManager
 * wrapped around the read view, with dark layouts, a transparent background and resource texts.
 * Its empty-view click briefly shows the loading dialog when offline and re-runs initView when
 * connected. Any other type returns a new RefactorReadSettingDialog.
 */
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
    override fun invoke(): Any {
        when (this.type) {
            0 -> {
                val builder = StatusLayoutManager.Builder(this.activity.viewBinding.readView)
                builder.setDefaultLayoutsBackgroundColor(android.R.color.transparent)
                builder.setEmptyLayout(R.layout.layout_error_view_dark)
                builder.setDefaultLoadingText(R.string.tips_load_error)
                builder.setLoadingLayout(R.layout.layout_empty_view_dark)
                builder.setDefaultEmptyClickViewVisible(false)
                builder.setEmptyClickViewID(-1)
                builder.setDefaultEmptyText(R.string.no_data_tips)
                builder.setErrorLayout(R.layout.layout_loading_view_dark)
                builder.setDefaultErrorText(R.string.loading)
                builder.setErrorClickViewID(-1)
                // Only the empty-layout click does any work; the custom and error child click
                // handlers are left empty.
                builder.setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onCustomerChildClick(view: View) {}

                    override fun onEmptyChildClick(view: View) {
                        // Without a connection only flash the loading dialog; otherwise reload the reader
                        if (!Network.isConnected(this@ReaderViewFactory.activity.hostContext)) {
                            this@ReaderViewFactory.activity.showLoadingDialog()
                            // Because the coroutine runs in the activity's lifecycleScope, the
                            // delayed dismiss after 300 ms is cancelled if the activity is
                            // destroyed first.
                            this@ReaderViewFactory.activity.lifecycleScope.launch {
                                delay(300L)
                                this@ReaderViewFactory.activity.dismissLoadingDialog()
                            }
                        } else {
                            // Passing null to initView re-runs the reader's setup to retry loading
                            // the content.
                            this@ReaderViewFactory.activity.initView(null)
                        }
                    }

                    override fun onErrorChildClick(view: View) {
                    }
                })
                // All configuration must be set on the builder before build(), and the manager
                // comes back typed as Any, so callers must cast it.
                return builder.build()
            }

            else -> {
                // Every type other than 0 lands here and gets a new settings dialog on each call.
                return RefactorReadSettingDialog(this.activity, R.style.ActionSheetDialogStyle)
            }
        }
    }
}
