/*
 * Shows the continue-reading area in the mall header again whenever the pager's scroll state
 * changes during a swipe; the scroll and selection callbacks do nothing. It reads the fragment's
 * binding, so that binding must already exist.
 */
package app.main.home;

import androidx.viewpager.widget.ViewPager;

import app.ui.binding.CoordinatorTabBinding;

/**
 * 【频道页面切换监听器】
 * 负责处理首页顶部 ViewPager 页面切换时引发的 UI 联动逻辑：
 * 重新显示顶部的接续阅读动画区。
 * */
public class MallPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * 关联的首页碎片。
     * */
    public final MallFragment fragment;

    public MallPageChangeListener(MallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 通知 MallAnimationLayout 显示动画
        ((CoordinatorTabBinding) fragment.binding).animationLayout.setAnimationShow(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
