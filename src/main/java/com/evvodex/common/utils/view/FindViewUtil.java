package com.evvodex.common.utils.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds the first view of a type in a view tree (the root included), depth first.
 */
public class FindViewUtil {

    public static View findViewByType(View view, Class<?> type) {
        if (view == null || type == null) return null;
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findViewByType(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
