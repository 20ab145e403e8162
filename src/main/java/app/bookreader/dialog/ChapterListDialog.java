/*
 * Shows a book's or cartoon's chapter list as a bottom sheet with a fast scroller. onViewCreated
 * reads the book from the arguments, wires the adapter and listeners, then requests the section
 * list. ChapterListCallback later stores the chapters on this dialog and fills the adapter, and
 * the click and sort listeners read those chapters together with isFree. The public fields are
 * this shared state, so the binding must exist before any listener or callback runs.
 */
package app.bookreader.dialog;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.adpter.ReadCategoryAdapter;
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;
import com.evvodex.vixs.widget.scrollbar.RecyclerFastScroller;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.http.request.ApiRequest;
import app.http.request.RequestBuilder;
import com.evvodex.common.statubar.StatusBarUtil;
import app.ui.binding.RelativeFastScrollBinding;

import java.util.List;

public class ChapterListDialog extends DialogFragment {
    /**
     * Assigned in onCreateView and read by every listener and the callback. It is null until then.
     */
    public RelativeFastScrollBinding binding;
    public ReadCategoryAdapter adapter;
    public String bookId;
    public int chapterCount;
    public int bookType;

    /**
     * Null until a successful reply arrives. The item listener then blocks nothing, and the sort
     * listener disables its control while this is null or empty.
     */
    public List<BookChapterBean> chapters;
    /**
     * ChapterItemClickListener compares this with 5 to decide whether taps beyond the last chapter
     * whose is_pay is not 1 are blocked.
     */
    public int isFree;
    public int promotionDiscount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment attaches the returned
        // view itself.
        View rootView = getLayoutInflater().inflate(R.layout.rf_binding, container, false);
        // UI binding
        int id;
        ImageView image;
        if ((image=rootView.findViewById(id = R.id.image)) != null) {
            RelativeLayout animation;
            if ((animation=rootView.findViewById(id = R.id.container)) != null) {
                LottieAnimationView animation_view;
                if ((animation_view=rootView.findViewById(id = R.id.animation_view)) != null) {
                    RecyclerView list;
                    if ((list=rootView.findViewById(id = R.id.list)) != null) {
                        RecyclerFastScroller scroller;
                        if ((scroller=rootView.findViewById(id = R.id.scroller)) != null) {
                            TextView title;
                            if ((title=rootView.findViewById(id = R.id.title)) != null) {
                                TextView description;
                                if ((description=rootView.findViewById(id = R.id.description)) != null) {
                                    binding = new RelativeFastScrollBinding((RelativeLayout) rootView, image, animation, animation_view, list, scroller, title, description);
                                    return rootView;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes need a live dialog window. Without one, the defaults stay in place.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The sheet is pinned to the bottom at full width and content height, with the
        // DialogBottomAnimation style and a transparent window background.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.DialogBottomAnimation;
        window.setAttributes(params);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        StatusBarUtil.setWindowStatusBar(window);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bundle get data
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys read as 0 or null. For example, with no bookType the request below goes
            // to the cartoon endpoint.
            chapterCount = bundle.getInt("chapterCount");
            bookId = bundle.getString("bookId");
            bookType = bundle.getInt("bookType");
            isFree = bundle.getInt("is_free");
            promotionDiscount = bundle.getInt("promotion_discount");
        }

        // Close dismisses first, then reports the click to analytics.
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // UI binding
        binding.title.setText(String.format(getString(R.string.chapter_dir),
                chapterCount + ""));
        // The sort listener casts this layout manager back to LinearLayoutManager, so it has to
        // remain one.
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setBackgroundColor(Color.WHITE);
        RecyclerFastScroller fastScroller = binding.scroller;
        // The same handle drawable is used whether or not the handle is touched, so the handle
        // looks the same in both states. updateHandle applies it.
        Drawable touching = getResources().getDrawable(R.drawable.scroller_handle);
        Drawable notTouching = getResources().getDrawable(R.drawable.scroller_handle);
        fastScroller.touchingDrawable = touching;
        fastScroller.notTouchingDrawable = notTouching;
        fastScroller.updateHandle();
        binding.scroller.setHidingEnabled(true);
        binding.scroller.setHideDelay(2_000);   // 2s
        binding.scroller.fixOffsetY = true;
        binding.scroller.updateHandle();
        binding.scroller.setTouchTargetWidth(29);
        binding.scroller.setBarColor(Color.TRANSPARENT);
        binding.scroller.setMarginLeft(8);
        binding.scroller.attachRecyclerView(binding.list);
        // Created with no data. The list stays empty until ChapterListCallback replaces the data
        // or sets the error empty view.
        adapter = new ReadCategoryAdapter(R.layout.evvodex_read_category_adapter, null);
        binding.list.setAdapter(adapter);
        // discountRate is taken from the promotion_discount argument.
        adapter.discountRate = promotionDiscount;
        adapter.notifyDataSetChanged();
        // Both listeners receive this dialog and read its fields at tap time, not here.
        adapter.setOnItemClickListener(new ChapterItemClickListener(this));
        binding.sort.setOnClickListener(new ChapterSortClickListener(this));

        // Data request
        String bookPrevInterface = bookType == 1 ? "book/sectionList" : "cartoon/sectionList";
        RequestBuilder<ApiRequest> request = new ApiRequest(bookPrevInterface);
        request.addParam(bookType == 1 ? "book_id" : "cartoon_id", bookId);
        // ChapterListCallback handles the reply by updating chapters and the adapter on this
        // dialog.
        request.execute(new ChapterListCallback(this));
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Added with commitAllowingStateLoss, so showing after the host's state is saved does not
        // throw, though the dialog may be lost when that state is restored.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // This hook and the two below call super first, then pass the change to the analytics
        // auto-track helper.
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
