/*
 * Shows the book's chapter catalogue in a side drawer and turns a row tap into a chapter load on
 * the shared ReadBook state. The constructor inflates the drawer, binds its views by hand,
 * attaches a ReadCategoryAdapter and wires the sort toggle and the book-detail row. A tap goes
 * through onMenuItemClick, which checks the chapter against the last free position, updates
 * ReadBook and calls selectChapter. selectChapter marks the chosen row, refreshes the adapter and
 * the header text and reports the choice to the host activity, which must implement CallBack. The
 * total chapter count comes from a presenter that is held only weakly and is set through
 * setPresenter.
 */
package com.evvodex.vixs.bookreader.refactor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvodex.common.utils.view.ToastUtils
import com.evvodex.common.widget.CustomImageView
import com.evvodex.vixs.R
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity
import com.evvodex.vixs.bookdetail.entity.SourceEnum
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum
import com.evvodex.vixs.bookreader.adpter.ReadCategoryAdapter
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean
import com.evvodex.vixs.bookreader.refactor.cache.RefactorReadPresenter
import com.evvodex.vixs.bookreader.refactor.model.ReadBook
import com.evvodex.vixs.bookreader.refactor.utils.findActivity
import com.evvodex.vixs.bookreader.refactor.utils.hideView
import com.evvodex.vixs.bookreader.refactor.utils.showView
import com.evvodex.vixs.databinding.DrawerReaderSliding2Binding
import com.evvodex.vixs.databinding.LayoutEmptyContributeDetailBinding
import com.evvodex.vixs.widget.ChapterListView
import java.lang.ref.WeakReference

class SlideMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {
    @JvmField
    val binding: DrawerReaderSliding2Binding
    @JvmField
    val adapter: ReadCategoryAdapter
    /**
     * Held weakly so this view does not keep the presenter alive. Once the presenter is cleared,
     * or if it was never set, the count shown falls back to 0.
     */
    @JvmField
    var presenterRef: WeakReference<RefactorReadPresenter?>? = null

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.drawer_reader_sliding2, this, false)
        addView(view)
        val chapter_list = view.findViewById<ChapterListView>(R.id.chapter_list)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.chapter_list))
        val ivScrollTop = view.findViewById<ImageView>(R.id.iv_scroll_top)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_scroll_top))
        val ivScrollBottom = view.findViewById<CustomImageView>(R.id.iv_scroll_bottom)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_scroll_bottom))
        val contribute_detail = view.findViewById<View>(R.id.contribute_detail)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.contribute_detail))
        // The placeholder block is an included layout, so it is bound on its own and passed into
        // the drawer binding as a nested binding.
        val contributeDetailBinding = LayoutEmptyContributeDetailBinding.bind(contribute_detail)
        val iv_placeholder = view.findViewById<View>(R.id.iv_placeholder)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_placeholder))
        val cl_sort = view.findViewById<ConstraintLayout>(R.id.cl_sort)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.cl_sort))
        val chapter_num_text = view.findViewById<TextView>(R.id.chapter_num_text)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.chapter_num_text))
        val chapter_sort = view.findViewById<ImageView>(R.id.chapter_sort)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.chapter_sort))
        val chapter_sort_text = view.findViewById<TextView>(R.id.chapter_sort_text)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.chapter_sort_text))
        val id_tv_detail = view.findViewById<TextView>(R.id.id_tv_detail)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.id_tv_detail))
        binding = DrawerReaderSliding2Binding(
            view as LinearLayout,
            chapter_list,
            ivScrollBottom,
            contributeDetailBinding,
            iv_placeholder,
            cl_sort,
            chapter_num_text,
            chapter_sort,
            chapter_sort_text,
            id_tv_detail
        )
        // Starts empty. Rows arrive later through selectChapter's setNewData.
        adapter = ReadCategoryAdapter(
            R.layout.item_category_read2,
            mutableListOf<BookChapterBean?>()
        )
        // Row taps go through the companion's onMenuItemClick, which applies the free-chapter
        // check before loading.
        adapter.setOnItemClickListener({ adapter, view, position -> onMenuItemClick(this, position) })
        // The clicked view's tag must hold a Boolean, or the cast throws. It starts as true
        // (seeded below), so the first tap shows the ascending icon and the "Asc" text and
        // reverses the layout.
        chapter_sort.setOnClickListener({ v ->
            val isAsc = v.tag as Boolean
            if (isAsc) {
                binding.ivInverted.setImageResource(R.drawable.icon_category_asc)
                binding.tvChapterInverted.setText("Asc")
                binding.ivInverted.setTag(false)
            } else {
                binding.ivInverted.setImageResource(R.drawable.icon_category_sort)
                binding.tvChapterInverted.setText("Sort")
                binding.ivInverted.setTag(true)
            }
            // The rows keep their order; the list lays them out from the last chapter while "Asc"
            // is offered, as the other chapter lists sort.
            val layoutManager = binding.chapterListView.binding.recyclerView.layoutManager as LinearLayoutManager
            layoutManager.stackFromEnd = isAsc
            layoutManager.reverseLayout = isAsc
        })
        cl_sort.setOnClickListener({ view ->
            val e = ReadBook.currentBook
            // Opens the detail page for the book being read. The id is null when no book is
            // loaded.
            BookDetail2Activity.launch(
                context,
                e?.book_id,
                1,
                SourceEnum.OTHERS.type,
                SourceSubEnum.OTHERS.type,
                0L,
                OperateEnum.READ_COMMEND.id,
                0,
                null
            )
        })
        chapter_list.setAdapter(adapter)
        // Seeds the sort state that the click handler reads back as a Boolean.
        chapter_sort.tag = true
        isSelected = true
        adapter.nightMode = true
        adapter.notifyDataSetChanged()
    }

    private fun getLastFreePosition(): Int {
        // Int.MAX_VALUE - 1 stands for no limit and leaves room for the + 1 in onMenuItemClick
        // without overflowing to a negative number.
        var lastFreeChapter = Int.MAX_VALUE - 1
        if (ReadBook.bookChapters.isEmpty()) return lastFreeChapter
        if (ReadBook.currentBook != null) {
            // Only a book with isfree 5 restricts chapters; any other value, or no current book,
            // keeps the no-limit default. The loop keeps the highest index whose is_pay is not 1,
            // so is_pay values 0, 0, 1, 1 give 1. If every chapter has is_pay 1, the default
            // stays.
            if (ReadBook.currentBook?.isfree == 5) {
                for (i in ReadBook.bookChapters.indices) {
                    //从开始看到最后一个未购买的章节
                    if (ReadBook.bookChapters[i].is_pay != 1) {
                        lastFreeChapter = i
                    }
                }
            }
        }
        return lastFreeChapter
    }

    fun selectChapter(
        chapterPosition: Int,
        checkViewPosition: Boolean,
    ) {
        // Out-of-range positions return without touching the rows or calling back. This includes
        // every position while the chapter list is empty.
        if (chapterPosition < 0 || chapterPosition >= ReadBook.bookChapters.size) return

        // Clears the selection on every other row, so exactly one chapter stays marked.
        for (i in ReadBook.bookChapters.indices) {
            ReadBook.bookChapters[i].setSelect(i == chapterPosition)
        }
        val data = ReadBook.bookChapters
        // Reloads the rows so the new selection marks are drawn.
        adapter.setNewData(data)
        val totalChapterCount = presenterRef?.get()?.totalChapterCount ?: 0
        val totalText = StringBuilder()
        // Builds "<status>\t.\t<count>": the status text depends on whether the chosen chapter has
        // update_status 1, and the count text formats the presenter's total. It goes into the same
        // TextView that the sort toggle labels, so whichever of the two runs last decides what is
        // shown.
        totalText.append(
            context.resources.getString(
                if (ReadBook.bookChapters[chapterPosition].update_status == 1) R.string.My_Book_Update_Text1
                else R.string.My_Book_Update_Text6
            )
        ).append("\t.\t").append(
            context.resources.getString(
                R.string.My_Book_Details_Text3,
                totalChapterCount.toString()
            )
        )
        binding.tvChapterInverted.text = totalText
        // Reports the position last, after the rows and header are updated. checkViewPosition is
        // passed through unchanged.
        getCallBack().onChapterSelected(chapterPosition, checkViewPosition)
    }

    fun setLayoutEmptyVisible(visible: Boolean) {
        val contentLayout = binding.suggenstFootView.contentLayout
        if (visible) {
            showView(contentLayout)
        } else {
            hideView(contentLayout)
        }
    }

    private fun getCallBack(): CallBack {
        return findActivity(this) as CallBack
    }

    fun setPresenter(presenter: RefactorReadPresenter) {
        this.presenterRef = WeakReference<RefactorReadPresenter?>(presenter)
    }

    /**
     * Stores the rate on the adapter and redraws all rows so each one is bound again with it.
     */
    fun setPromotion_discount(promotion_discount: Int) {
        adapter.discountRate = promotion_discount
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_POSITION = 0

        // The chapter list's item click.
        @JvmStatic
        fun onMenuItemClick(slideMenuView: SlideMenuView, position: Int) {
            slideMenuView.run {
                getCallBack().onCatalogShown()
                // Allows the last free chapter plus one more: with a last free index of 1,
                // positions 0 to 2 load and 3 or later only shows a toast. onCatalogShown runs
                // before this check, so it also fires for refused taps.
                if (position <= getLastFreePosition() + 1) {
                    // Replaces ReadBook.bookChapters with a new list built from the adapter's rows
                    // and gives the same rows to the current book. This happens before the index
                    // is set and the chapter is loaded, so selectChapter then reads the new list.
                    ReadBook.bookChapters = ArrayList(this.adapter.data)
                    ReadBook.currentBook?.setBookChapterList(this.adapter.data)
                    ReadBook.chapterIndex = position
                    ReadBook.loadChapter(position)
                    selectChapter(ReadBook.chapterIndex, true)
                } else {
                    ToastUtils.show(R.string.My_Toast_3017, 0)
                }
            }
        }
    }

    interface CallBack {
        fun onChapterSelected(position: Int, checkViewPosition: Boolean)

        fun onCatalogShown()
    }
}
