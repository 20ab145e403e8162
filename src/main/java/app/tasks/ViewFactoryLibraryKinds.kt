package app.tasks

// The Snackbar kind of ViewFactory as R8 left it: the body of Material's Snackbar.make (finding the parent,
// inflating the content layout, the private constructor) inlined into the lambda. The real Material library is
// the copy built, so this fragment stays out of the build (kept-out.txt); ViewFactory calls Snackbar.make.

import android.content.Context
import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.evvodex.vixs.R
import com.evvodex.vixs.bookreader.refactor.read.page.delegate.PageDelegate
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

class ViewFactoryLibraryKinds(
    @JvmField val delegate: PageDelegate,
    @JvmField val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        val delegate = delegate
        return when (kind) {
                else -> {
                    // 查找传入 View 的父级 View
                    var v: View? = delegate.readView
                    var parent: ViewGroup? = null

                    // Walks up from the read view. A CoordinatorLayout or the content FrameLayout
                    // ends the walk at once. Any other FrameLayout is kept as a fallback, so the
                    // highest one seen wins. The walk stops when a parent is not a View.
                    do {
                        if (v is CoordinatorLayout) {
                            parent = v
                            break
                        } else {
                            if (v is FrameLayout) {
                                if (v.id == android.R.id.content) {
                                    parent = v
                                    break
                                }
                                parent = v
                            }
                            if (v != null) {
                                v = v.parent as? View
                            }
                        }
                    } while (v != null)
                    // Reached only when no CoordinatorLayout or FrameLayout appears anywhere in
                    // the chain.
                    if (parent == null) {
                        throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
                    }

                    val context = parent.context
                    val inflater = LayoutInflater.from(context)

                    // The Material layout is used only when both content style attributes are set
                    val wrapperAttrs: TypedArray = context.obtainStyledAttributes(Snackbar.x)

                    // -1 marks an attribute the theme does not define.
                    @StyleRes val snackbarStyleRes = wrapperAttrs.getResourceId(0, -1)
                    @StyleRes val actionTextColorAlphaStyleRes =
                        wrapperAttrs.getResourceId(1, -1)
                    wrapperAttrs.recycle()

                    val snackbarLayoutResId =
                        if ((snackbarStyleRes != -1 && actionTextColorAlphaStyleRes != -1)) R.layout.mtrl_layout_snackbar_include else R.layout.design_layout_snackbar_include
                    // Passing false returns the inflated view itself rather than the parent, which
                    // is what the SnackbarContentLayout cast below relies on.
                    val inflatedLayout =
                        inflater.inflate(snackbarLayoutResId, parent, false)
            val contentLayout = inflatedLayout as SnackbarContentLayout
                    val snackbar: BaseTransientBottomBar<Snackbar> =
                        Snackbar(context, parent, contentLayout, contentLayout)

                    val accessibilityManager =
                        parent.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
                    val child = snackbar.i.getChildAt(0)
                    val snackBarContainer = child as SnackbarContentLayout
                    val snackBarContent = snackBarContainer.messageView
                    // The message text starts empty.
                    snackBarContent.setText("")
                    snackbar
                }
            }
        }
}
