/*
 * Shows a book's chapter list in a RecyclerView and pages chapters in from the server in both
 * directions as the user scrolls. The scroll listener watches the visible range and calls
 * loadChapters with list type 1 to fetch after the last item's list_order, or -1 to fetch before
 * the first item's. setSequence starts over with list type 0. Each request is keyed by a tag kept
 * in requestTags, so the same page is not asked for twice while it is pending. The response
 * handler frees the tag, merges new chapters by section_id and keeps the data sorted by
 * list_order, so setAdapter and setBookId must come before setSequence.
 */
package com.evvodex.vixs.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.entity.ChapterEntity;
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;
import com.evvodex.vixs.databinding.ViewChapterListBinding;
import com.evvodex.vixs.databinding.ViewLoadingBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class ChapterListView extends LinearLayout {
    public final Context context;
    public final ViewChapterListBinding binding;
    public final ViewLoadingBinding headerLoadingBinding;
    public final ViewLoadingBinding footerLoadingBinding;


    public BaseQuickAdapter adapter;
    public String bookId;
    /**
     * True shows the list in ascending list_order; false flips the layout manager to reverse
     * layout and stack-from-end, and starts the first page with list_order -1.
     */
    public boolean sequence = true; // 顺序排列or逆序排列
    /**
     * Each flag is cleared when a page in its direction (-1 for top, 1 for bottom) comes back
     * empty, and only setSequence sets it back to true; while false, the scroll listener stops
     * asking for that end.
     */
    public boolean hasMoreTop = true;
    public boolean hasMoreBottom = true;
    /**
     * Holds the tags of requests started by loadChapters and not yet answered, built as
     * "requestList" + listType + listOrder; listType 1 with listOrder 42 gives "requestList142".
     */
    public final HashSet requestTags = new HashSet();

    /**
     * Refreshed on every scroll event; lastVisiblePosition also anchors the scroll after chapters
     * are prepended.
     */
    public int firstVisiblePosition = 0;
    public int lastVisiblePosition = 0;

    public ChapterListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The layout is inflated without attaching and then added, so the binding wraps the
        // inflated root itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_chapter_list, this, false);
        addView(view);
        binding = ViewChapterListBinding.bind(view);
        // Both loading views are inflated with no parent so the adapter can take them as header or
        // footer rows.
        headerLoadingBinding = ViewLoadingBinding.inflate(LayoutInflater.from(context));
        footerLoadingBinding = ViewLoadingBinding.inflate(LayoutInflater.from(context));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (binding.recyclerView.getLayoutManager() == null) return;
                if (adapter == null || adapter.getData().isEmpty()) return;
                LinearLayoutManager layoutManager = ((LinearLayoutManager) binding.recyclerView.getLayoutManager());

                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                if (adapter.getData().isEmpty()) {
                    int listOrder = 0;
                    if (!sequence) {
                        listOrder = -1;
                    }

                    loadChapters(0, listOrder);
                } else {
                    //判断是否滚动到底部
                    if (lastVisiblePosition > adapter.getData().size() - 30 && hasMoreBottom) {
                        // This branch runs when the last visible row is within 30 of the end, e.g.
                        // row 75 of 100 items (75 > 70), and requests the page after the last
                        // item's list_order; it takes priority over the top check.
                        int listOrder = 0;
                        if (!adapter.getData().isEmpty()) {
                            BookChapterBean entity = (BookChapterBean) adapter.getData().get(adapter.getData().size() - 1);
                            listOrder = entity.getList_order();
                        }
                        loadChapters(1, listOrder);
                    } else if (firstVisiblePosition < 30 && hasMoreTop) {
                        // Near the top (first visible row below 30), the page before the first
                        // item's list_order is requested. onScrolled fires repeatedly, but the
                        // same listOrder yields the same tag, so loadChapters ignores the repeats
                        // while the request is pending.
                        BookChapterBean entity = (BookChapterBean) adapter.getData().get(0);
                        loadChapters(-1, entity.getList_order());
                    }
                }
            }
        });

        Drawable fallbackHandle = getResources().getDrawable(com.evvodex.vixs.R.drawable.drawable_vertical_handle);
        Drawable vector = getResources().getDrawable(com.evvodex.vixs.R.drawable.drawable_vertical_handle);
        binding.fastScroller.setDrawables(fallbackHandle, vector);
        binding.fastScroller.setHidingEnabled(true);
        binding.fastScroller.setHideDelay(2000);
        binding.fastScroller.setPopupEnabled(true);
        binding.fastScroller.setTouchTargetWidth(29);
        binding.fastScroller.setBarColor(Color.TRANSPARENT);
        binding.fastScroller.setMarginLeft(8);
        binding.fastScroller.attachRecyclerView(binding.recyclerView);

    }

    @SuppressLint("NotifyDataSetChanged")
    public void loadChapters(final int listType, final int listOrder) {
        // For example, listType 1 with listOrder 42 gives "requestList142".
        String requestListTAG = "requestList" + listType + listOrder;
        // The call is skipped when this exact page is already tracked here or is still running
        // under the same tag in ViseHttp.
        if (requestTags.contains(requestListTAG) || ViseHttp.isRequesting(requestListTAG)) {
            Logger.a("requestList=======>存在" + requestListTAG);
        } else {
            requestTags.add(requestListTAG);
            Logger.a("requestList=======>请求" + requestListTAG);
            // The header/footer change is posted so it runs after the current scroll callback
            // returns. When sequence is false the layout is reversed, so the ends swap: a -1 load
            // shows the footer spinner, a 1 load shows the header spinner, and a 0 load removes
            // both.
            binding.recyclerView.post(() -> {
                if (listType == -1) {
                    if (sequence) {
                        adapter.removeAllHeaderView();
                        adapter.addHeaderView(headerLoadingBinding.getRoot());
                    } else {
                        adapter.removeAllFooterView();
                        adapter.addFooterView(footerLoadingBinding.getRoot());
                    }
                } else if (listType == 1) {
                    if (sequence) {
                        adapter.removeAllFooterView();
                        adapter.addFooterView(footerLoadingBinding.getRoot());
                    } else {
                        adapter.removeAllHeaderView();
                        adapter.addHeaderView(headerLoadingBinding.getRoot());
                    }
                } else {
                    adapter.removeAllFooterView();
                    adapter.removeAllHeaderView();
                }
            });

            PostRequest postRequest = ViseHttp.a("book/sectionListV2");
            postRequest.c("book_id", bookId);
            postRequest.c("list_order", "" + listOrder);
            postRequest.c("list_type", "" + listType);
            // The tag matches the requestTags entry, so isRequesting and cancelTag can find this
            // request.
            postRequest.tag = requestListTAG;
            postRequest.f(new ACallback<BaseTr<ChapterEntity>>() {
                // The handler first clears every loading indicator and frees the tag, so a later
                // request for the same page can start, and only then applies the data.
                @Override
                public void b(BaseTr<ChapterEntity> tr) {
                    Logger.a("listType====>" + listType);
                    binding.loadingAnimation.setVisibility(GONE);
                    adapter.removeAllHeaderView();
                    adapter.removeAllFooterView();
                    requestTags.remove(requestListTAG);
                    ViseHttp.cancelTag(requestListTAG);

                    // Data is applied only for result 1 with non-null data. An empty list marks
                    // that end as exhausted; an empty type-0 page leaves the current data as it
                    // is.
                    if (tr.getResult() == 1 && tr.getData() != null) {
                        if (tr.getData().getList() == null || tr.getData().getList().isEmpty()) {
                            if (listType == -1) {
                                hasMoreTop = false;
                            } else if (listType == 1) {
                                hasMoreBottom = false;
                            }

                        } else {

                            List<BookChapterBean> sectionList = tr.getData().getList();
                            // A first page replaces everything. The layout flags are set in a
                            // runnable posted after the data change, and that runnable then posts
                            // a ScrollRestoreTask with itself and the layout manager.
                            if (listType == 0) {
                                adapter.replaceData(sectionList);
                                binding.recyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                                        if (layoutManager == null) return;

                                        // Reversed order comes from reversing the layout and
                                        // stacking from the end, not from re-sorting the data.
                                        layoutManager.setStackFromEnd(!sequence);
                                        layoutManager.setReverseLayout(!sequence);

                                        binding.recyclerView.post(new ScrollRestoreTask(this, layoutManager));
                                    }

                                });
                            } else {
                                // Chapters are merged by section_id: an incoming chapter whose id
                                // is already present overwrites that entry in place, and the rest
                                // are collected. With existing A,B and incoming B,C, B is replaced
                                // and only C is added; the cost grows as incoming times existing.
                                List<BookChapterBean> filters = new ArrayList<>();
                                for (int i = 0; i < sectionList.size(); i++) {
                                    boolean exist = false;
                                    for (int j = 0; j < adapter.getData().size(); j++) {
                                        String existingSectionId = ((BookChapterBean) adapter.getData().get(j)).getSection_id();
                                        String incomingSectionId = sectionList.get(i).getSection_id();
                                        if (existingSectionId != null && existingSectionId.equals(incomingSectionId)) {
                                            exist = true;
                                            adapter.getData().set(j, sectionList.get(i));
                                            break;
                                        }
                                    }
                                    if (!exist) {
                                        filters.add(sectionList.get(i));
                                    }
                                }

                                if (listType == -1) {
                                    // New chapters are prepended, then the whole list is re-sorted
                                    // by ascending list_order, so merged entries end up in order
                                    // even if the server page was not.
                                    adapter.addData(0, filters);
                                    Collections.sort(adapter.getData(), new Comparator<BookChapterBean>() {
                                        @Override
                                        public int compare(BookChapterBean o1, BookChapterBean o2) {
                                            return Integer.compare(o1.getList_order(), o2.getList_order());
                                        }
                                    });
                                    // The refresh is delayed 100 ms. The scroll target moves down
                                    // by the rows added above, keeping the chapters that were on
                                    // screen in view: lastVisiblePosition 10 with 20 new chapters
                                    // scrolls to 30.
                                    binding.recyclerView.postDelayed(() -> adapter.notifyDataSetChanged(), 100);
                                    binding.recyclerView.scrollToPosition(lastVisiblePosition + filters.size());
                                } else if (listType == 1) {
                                    // New chapters are appended and sorted the same way; no scroll
                                    // adjustment is needed because nothing is inserted above the
                                    // visible rows.
                                    adapter.addData(filters);
                                    Collections.sort(adapter.getData(), new Comparator<BookChapterBean>() {
                                        @Override
                                        public int compare(BookChapterBean o1, BookChapterBean o2) {
                                            return Integer.compare(o1.getList_order(), o2.getList_order());
                                        }
                                    });
                                    binding.recyclerView.postDelayed(() -> adapter.notifyDataSetChanged(), 100);
                                }
                            }
                        }
                    } else {
                        // Error code 217 never brings up the empty view; other failures show it
                        // only if nothing has been loaded yet.
                        if (tr.getErrorCode() != 217) {
                            if (adapter.getData().isEmpty()) {
                                binding.emptyView.getRoot().setVisibility(VISIBLE);
                            }
                        }
                    }

                }

                // This override takes an error code and message and does the same cleanup as the
                // response handler, showing the empty view when no chapters are loaded.
                @Override
                public void a(int errCode, String errMsg) {
                    binding.loadingAnimation.setVisibility(GONE);
                    adapter.removeAllHeaderView();
                    adapter.removeAllFooterView();
                    requestTags.remove(requestListTAG);
                    ViseHttp.cancelTag(requestListTAG);
                    if (adapter.getData().isEmpty()) {
                        binding.emptyView.getRoot().setVisibility(VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Sets the data directly, bypassing paging, and scrolls to id clamped into the list: with 50
     * items, id -3 goes to 0 and id 80 goes to 49. Does nothing when no adapter is set.
     */
    public void showChapters(int id, ArrayList data) {
        if (adapter == null) return;
        binding.loadingAnimation.setVisibility(GONE);
        adapter.setNewData(data);
        if (id < 0) {
            binding.recyclerView.scrollToPosition(0);
        } else if (id > data.size() - 1) {
            binding.recyclerView.scrollToPosition(data.size() - 1);
        } else {
            binding.recyclerView.scrollToPosition(id);
        }
    }

    /**
     * Must be called before any loading, since loadChapters and its callbacks use adapter without
     * checking it.
     */
    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        binding.recyclerView.setAdapter(adapter);
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    /**
     * A new ordering restarts paging from scratch. Pending tags are passed to ViseHttp.cancelTag and
     * cleared, and both ends are marked as having more.
     */
    public void setSequence(boolean isSequence) {
        Logger.a("isSequence===" + isSequence);
        Iterator<String> iterator = requestTags.iterator();
        while (iterator.hasNext()) {
            ViseHttp.cancelTag(iterator.next());
        }
        requestTags.clear();
        hasMoreTop = true;
        hasMoreBottom = true;
        binding.loadingAnimation.setVisibility(VISIBLE);
        binding.emptyView.getRoot().setVisibility(GONE);
        // sequence is assigned before loadChapters so that its posted runnable and the type-0
        // layout setup read the new order.
        this.sequence = isSequence;
        binding.fastScroller.show(false);

        // The first page starts from list_order 0 in ascending order, or -1 when reversed.
        int listOrder = 0;
        if (!sequence) {
            listOrder = -1;
        }
        loadChapters(0, listOrder);
    }
}
