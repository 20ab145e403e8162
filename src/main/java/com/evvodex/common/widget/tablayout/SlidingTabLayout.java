/*
 * A horizontally scrolling tab strip kept in step with a ViewPager. setViewPager registers the
 * strip as the pager's page-change listener and builds one title per adapter page. Whenever a page
 * is selected, onPageSelected records the tab, recolours the titles and scrolls the strip to
 * centre that tab. onDraw paints the underline beneath the current tab. Taps go to a
 * TabClickListener built with this strip, and setCurrentTab moves the pager and restyles the
 * titles.
 */
package com.evvodex.common.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.tabs.TabClickListener;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrolling row of tab titles bound to a ViewPager: the titles come from the pager adapter's
 * page titles, a tap selects the page (onTabSelect, or onTabReselect for the current one), and
 * the current tab is underlined.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * The scroll view's only child. Its children are the titles in page order, so a child index
     * equals a page position.
     */
    public final LinearLayout tabsContainer;
    public ViewPager viewPager;
    public int currentTab;
    public OnTabSelectListener tabSelectListener;
    /** Set, a tapped tab jumps to its page without the scroll animation. */
    public boolean noSmoothScroll;
    public int textSelectColor = Color.BLACK;
    public int textUnselectColor = Color.GRAY;
    public int indicatorColor = Color.BLACK;
    public float indicatorHeight;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the container to the strip's width when the titles together are narrower than
        // the strip.
        setFillViewport(true);
        // Ensures onDraw runs, since that is where the underline is painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = 2 * context.getResources().getDisplayMetrics().density;
    }

    public void setViewPager(ViewPager pager) {
        // Throws instead of binding, because the tabs are built from the adapter.
        if (pager == null || pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter can not be null");
        }
        // Detaches from any earlier pager so that its page changes no longer move this strip.
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        viewPager = pager;
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager adapter's titles. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // Reads viewPager without a check, so this method must run after setViewPager.
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            TextView title = new TextView(getContext());
            CharSequence text = adapter.getPageTitle(i);
            // A null page title shows as an empty tab.
            title.setText(text == null ? "" : text);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setPadding(pad, 0, pad, 0);
            title.setOnClickListener(new TabClickListener(this));
            tabsContainer.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Takes the pager's current page so the highlighted tab matches it after a rebuild.
        currentTab = viewPager.getCurrentItem();
        updateTabStyles();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.tabSelectListener = listener;
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        // When the page actually changes, ViewPager calls onPageSelected, which also scrolls the
        // strip to the tab.
        if (viewPager != null) viewPager.setCurrentItem(position);
        updateTabStyles();
    }

    public TextView getTitleView(int position) {
        // getChildAt returns null for a position outside the tabs, so this method does too.
        return (TextView) tabsContainer.getChildAt(position);
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = (TextView) tabsContainer.getChildAt(i);
            title.setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
            title.setSelected(i == currentTab);
        }
        // Redraws the strip so the underline moves to the new current tab.
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabStyles();
        View tab = tabsContainer.getChildAt(position);
        // Centres the tab. For example, a tab at left 600 and 200 wide in a strip 1000 wide gives
        // 600 - (1000 - 200)/2 = 200. A negative result, for tabs near the start, is clamped to 0.
        if (tab != null) smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When currentTab is outside the tabs, as before any are built, no underline is drawn.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) return;
        indicatorPaint.setColor(indicatorColor);
        float bottom = getHeight();
        // The canvas already moves with the scroll, so adding only the left padding aligns the bar
        // with the tab. For example, a height of 48 px and an indicator of 6 px fill rows 42 to
        // 48.
        canvas.drawRect(tab.getLeft() + getPaddingLeft(), bottom - indicatorHeight, tab.getRight() + getPaddingLeft(), bottom, indicatorPaint);
    }
}
