package com.evvodex.vixs.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.evvodex.common.log.Logger;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureLinearLayout;

public class ViewExposureUtil {
    /**
     * The pager's child under its scroll centre, i.e. the page shown. A ViewPager's child order
     * follows the order pages were added, not adapter positions. Null when none is laid out there.
     */
    public static View currentPage(ViewPager pager) {
        int center = pager.getScrollX() + pager.getWidth() / 2;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() <= center && center < child.getRight()) {
                return child;
            }
        }
        return null;
    }

    /**
     * 判断View是否曝光
     *
     * @return 布局是否曝光
     */
    public static boolean isVisible(View headView) {
        // A null view counts as not exposed instead of throwing.
        if (headView == null) {
            return false;
        }
        Rect rect = new Rect();
        boolean visibleRect = headView.getLocalVisibleRect(rect);
        Logger.d("========>曝光了没" + rect.top + "====" + rect.left);
        //可见区域
        if (headView.getWidth() > 0 || headView.getHeight() > 0) {
            if (headView.getAlpha() <= 0) {
                //透明
                return false;
            }
            if (!visibleRect) {
                //被父容器裁剪
                return false;
            }
        } else {
            return false;
        }
        //尺寸大于等于1像素
        //是否显示
        if (!headView.isShown()) {
            return false;
        }
        //视图不可见 || 动画时，视图不可见
        return headView.getVisibility() == View.VISIBLE
                || headView.getAnimation() == null
                || !headView.getAnimation().getFillAfter();
    }

    /**
     * 递归暴露View
     *
     * @param root View
     */
    public static void recursiveExpose(ViewGroup root) {
        for (int index = 0; index < root.getChildCount(); index++) {
            View view = root.getChildAt(index);
            if (view instanceof ExposureLinearLayout) {
                ((ExposureLinearLayout) view).expose();
            } else if (view instanceof ViewGroup) {
                ViewExposureUtil.recursiveExpose((ViewGroup) view);
            }
        }
    }
}
