package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.constants.PageStyle;
import com.zhpan.bannerview.manager.BannerOptions;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BannerViewPager (com.zhpan.bannerview.BannerViewPager), which is not served here:
 * a ViewPager2 whose pages come from a BaseBannerAdapter, with page clicks, page-change callbacks,
 * reveal widths (side pages peeking in), a scaled multi-page style, an indicator (built in, or a
 * given IndicatorView) and auto-play that advances every interval and wraps to the first page
 * when looping. Auto-play follows the registered lifecycle (runs while resumed) and pauses while
 * the user touches the pager.
 */
public class BannerViewPager<T> extends RelativeLayout implements DefaultLifecycleObserver {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 mViewPager;
    private final BannerOptions mOptions;
    private BaseBannerAdapter<T> mBannerPagerAdapter;
    private IndicatorView mIndicatorView;
    private boolean isCustomIndicator;
    private OnPageClickListener mOnPageClickListener;
    private boolean mScrollToClickedPage;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean isLooping;
    private boolean isResumed = true;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            isLooping = false;
            int size = getData().size();
            if (size > 1) {
                int current = mViewPager.getCurrentItem();
                if (current + 1 < size) {
                    mViewPager.setCurrentItem(current + 1, true);
                } else if (mOptions.canLoop) {
                    mViewPager.setCurrentItem(0, false);
                }
            }
            startLoop();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mOptions = new BannerOptions(context.getResources().getDisplayMetrics().density);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicatorView != null) {
                    mIndicatorView.setCurrentPosition(position);
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mBannerPagerAdapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mBannerPagerAdapter;
    }

    /** Registers this pager on the lifecycle, so auto-play runs only while it is resumed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        return setLifecycleRegistry(lifecycle);
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        return setOnPageClickListener(listener, false);
    }

    /**
     * With scrollToClickedPage true, a tap on a page other than the current one (a side page of
     * a multi-page style) scrolls to it instead of reporting the click.
     */
    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener, boolean scrollToClickedPage) {
        mOnPageClickListener = listener;
        mScrollToClickedPage = scrollToClickedPage;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        mOptions.leftRevealWidth = leftRevealWidth;
        mOptions.rightRevealWidth = rightRevealWidth;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        mOptions.pageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle, float pageScale) {
        mOptions.pageStyle = pageStyle;
        mOptions.pageScale = pageScale;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mOptions.indicatorOptions.setSliderWidth(normalWidth, checkedWidth);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mOptions.indicatorOptions.sliderGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        mOptions.indicatorOptions.sliderHeight = height;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mOptions.indicatorOptions.setSliderColor(normalColor, checkedColor);
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        mOptions.indicatorMargin = new BannerOptions.IndicatorMargin(left, top, right, bottom);
        return this;
    }

    /** Auto-play implies looping, as the pager must wrap to keep playing. */
    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mOptions.autoPlay = autoPlay;
        if (autoPlay) {
            mOptions.canLoop = true;
        }
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mOptions.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mOptions.interval = interval;
        return this;
    }

    public BannerViewPager<T> setUserInputEnabled(boolean userInputEnabled) {
        mOptions.userInputEnabled = userInputEnabled;
        mViewPager.setUserInputEnabled(userInputEnabled);
        return this;
    }

    /** Uses the given view (placed by the layout) as the indicator instead of the built-in one. */
    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        if (mIndicatorView != null && !isCustomIndicator) {
            removeView(mIndicatorView);
        }
        isCustomIndicator = true;
        mIndicatorView = indicatorView;
        return this;
    }

    public void create() {
        create(getData());
    }

    public void create(List<T> data) {
        if (mBannerPagerAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mBannerPagerAdapter.setData(data);
        mBannerPagerAdapter.setPageClickListener(this::onPageClicked);
        applyPageOptions();
        mViewPager.setAdapter(mBannerPagerAdapter);
        setupIndicator();
        startLoop();
    }

    public void refreshData(List<T> data) {
        stopLoop();
        if (mBannerPagerAdapter == null) {
            return;
        }
        mBannerPagerAdapter.setData(data);
        mBannerPagerAdapter.notifyDataSetChanged();
        if (mViewPager.getCurrentItem() >= getData().size()) {
            mViewPager.setCurrentItem(0, false);
        }
        setupIndicator();
        startLoop();
    }

    public List<T> getData() {
        return mBannerPagerAdapter == null ? new ArrayList<>() : mBannerPagerAdapter.getData();
    }

    public void removeItem(int position) {
        List<T> data = new ArrayList<>(getData());
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            refreshData(data);
        }
    }

    public void insertItem(int position, T item) {
        List<T> data = new ArrayList<>(getData());
        if (position >= 0 && position <= data.size()) {
            data.add(position, item);
            refreshData(data);
        }
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        mViewPager.setCurrentItem(item, smoothScroll);
    }

    public void startLoop() {
        if (!isLooping && isResumed && mOptions.autoPlay && getData().size() > 1) {
            isLooping = true;
            mHandler.postDelayed(mLoopRunnable, mOptions.interval);
        }
    }

    public void stopLoop() {
        if (isLooping) {
            mHandler.removeCallbacks(mLoopRunnable);
            isLooping = false;
        }
    }

    public void onDestroy() {
        stopLoop();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        isResumed = true;
        startLoop();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        isResumed = false;
        stopLoop();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private void onPageClicked(View clickedView, int position) {
        if (mScrollToClickedPage && position != mViewPager.getCurrentItem()) {
            mViewPager.setCurrentItem(position, true);
        } else if (mOnPageClickListener != null) {
            mOnPageClickListener.onPageClick(clickedView, position);
        }
    }

    private void applyPageOptions() {
        mViewPager.setUserInputEnabled(mOptions.userInputEnabled);
        RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
        int left = mOptions.leftRevealWidth + mOptions.pageMargin;
        int right = mOptions.rightRevealWidth + mOptions.pageMargin;
        recyclerView.setPadding(left, 0, right, 0);
        recyclerView.setClipToPadding(left == 0 && right == 0);
        if (left != 0 || right != 0) {
            mViewPager.setOffscreenPageLimit(1);
        }
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(mOptions.pageMargin));
        if (mOptions.pageStyle == PageStyle.MULTI_PAGE_SCALE) {
            final float scale = mOptions.pageScale;
            transformer.addTransformer((page, position) -> {
                float offset = Math.min(1f, Math.abs(position));
                float s = 1f - (1f - scale) * offset;
                page.setScaleY(s);
            });
        }
        mViewPager.setPageTransformer(transformer);
    }

    private void setupIndicator() {
        int size = getData().size();
        if (mIndicatorView == null) {
            mIndicatorView = new IndicatorView(getContext());
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            params.addRule(CENTER_HORIZONTAL);
            BannerOptions.IndicatorMargin margin = mOptions.indicatorMargin;
            int dp10 = (int) (10 * getResources().getDisplayMetrics().density);
            if (margin != null) {
                params.setMargins(margin.left, margin.top, margin.right, margin.bottom);
            } else {
                params.setMargins(dp10, dp10, dp10, dp10);
            }
            addView(mIndicatorView, params);
        }
        mIndicatorView.setIndicatorOptions(mOptions.indicatorOptions);
        mIndicatorView.setPageSize(size);
        mIndicatorView.setCurrentPosition(Math.min(mViewPager.getCurrentItem(), Math.max(0, size - 1)));
        if (!isCustomIndicator) {
            mIndicatorView.setVisibility(size > 1 ? VISIBLE : GONE);
        }
    }
}
