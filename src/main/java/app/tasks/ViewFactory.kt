/*
 * Builds an object from the page delegate's read view: for kind 0 a Scroller with a linear
 * interpolator, and for any other kind a long Snackbar with empty text.
 */
package app.tasks

import android.view.animation.LinearInterpolator
import android.widget.Scroller

import com.evvodex.vixs.bookreader.refactor.read.page.delegate.PageDelegate
import com.google.android.material.snackbar.Snackbar

class ViewFactory(
    @JvmField val delegate: PageDelegate,
    @JvmField val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        val delegate = delegate
        return when (kind) {
                0 -> {
                    Scroller(delegate.readView.context, LinearInterpolator())
                }

                else -> {
                    Snackbar.make(delegate.readView, "", Snackbar.LENGTH_LONG)
                }
            }
        }
}
