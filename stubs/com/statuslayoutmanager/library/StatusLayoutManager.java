// Stand-in for StatusLayoutManager (com.statuslayoutmanager.library, not served): swaps the content view, in
// place in its parent, for a loading, empty, error or custom layout and back, and reports clicks on those
// layouts to an OnStatusChildClickListener.
package com.statuslayoutmanager.library;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class StatusLayoutManager {

    private final View contentLayout;
    private final int loadingLayoutResId;
    private final int emptyLayoutResId;
    private final int errorLayoutResId;
    private final int emptyClickViewId;
    private final int errorClickViewId;
    private final boolean emptyClickViewVisible;
    private final CharSequence loadingText;
    private final CharSequence emptyText;
    private final CharSequence errorText;
    private final int backgroundColorRes;
    private final OnStatusChildClickListener listener;

    private View loadingLayout;
    private View emptyLayout;
    private View errorLayout;
    /** The view that now stands where the content was. */
    private View currentLayout;

    private StatusLayoutManager(Builder builder) {
        contentLayout = builder.contentLayout;
        loadingLayoutResId = builder.loadingLayoutResId;
        emptyLayoutResId = builder.emptyLayoutResId;
        errorLayoutResId = builder.errorLayoutResId;
        emptyClickViewId = builder.emptyClickViewId;
        errorClickViewId = builder.errorClickViewId;
        emptyClickViewVisible = builder.emptyClickViewVisible;
        loadingText = builder.loadingText;
        emptyText = builder.emptyText;
        errorText = builder.errorText;
        backgroundColorRes = builder.backgroundColorRes;
        listener = builder.listener;
        currentLayout = contentLayout;
    }

    public void showLoadingLayout() {
        replace(getLoadingLayout());
    }

    public void showSuccessLayout() {
        replace(contentLayout);
    }

    public void showEmptyLayout() {
        replace(getEmptyLayout());
    }

    public void showErrorLayout() {
        replace(getErrorLayout());
    }

    /** Inflates customLayoutId in the content's place; taps on the given views (or on the layout when none is given) go to onCustomerChildClick. */
    public View showCustomLayout(int customLayoutId, int... clickViewIds) {
        View custom = inflate(customLayoutId);
        showCustomLayout(custom, clickViewIds);
        return custom;
    }

    public View showCustomLayout(View customLayout, int... clickViewIds) {
        boolean bound = false;
        if (clickViewIds != null) {
            for (int clickViewId : clickViewIds) {
                View clickView = customLayout.findViewById(clickViewId);
                if (clickView != null) {
                    clickView.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onCustomerChildClick(v);
                        }
                    });
                    bound = true;
                }
            }
        }
        if (!bound) {
            customLayout.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCustomerChildClick(v);
                }
            });
        }
        replace(customLayout);
        return customLayout;
    }

    public View getLoadingLayout() {
        if (loadingLayout == null) {
            loadingLayout = loadingLayoutResId != 0 ? inflate(loadingLayoutResId) : defaultLayout(loadingText);
        }
        return loadingLayout;
    }

    public View getEmptyLayout() {
        if (emptyLayout == null) {
            emptyLayout = emptyLayoutResId != 0 ? inflate(emptyLayoutResId) : defaultLayout(emptyText);
            bindClick(emptyLayout, emptyClickViewId, true);
        }
        return emptyLayout;
    }

    public View getErrorLayout() {
        if (errorLayout == null) {
            errorLayout = errorLayoutResId != 0 ? inflate(errorLayoutResId) : defaultLayout(errorText);
            bindClick(errorLayout, errorClickViewId, false);
        }
        return errorLayout;
    }

    /** The click view when the layout holds it, else the whole layout. */
    private void bindClick(View layout, int clickViewId, boolean empty) {
        // Here the visibility setting also applies to a click view found in an inflated empty
        // layout, which is hidden so that the tap moves to the whole layout; the library applies
        // that setting to its built-in layout's button.
        View clickView = clickViewId > 0 ? layout.findViewById(clickViewId) : null;
        if (clickView == null) {
            clickView = layout;
        } else if (empty && !emptyClickViewVisible) {
            clickView.setVisibility(View.GONE);
            clickView = layout;
        }
        clickView.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            if (empty) {
                listener.onEmptyChildClick(v);
            } else {
                listener.onErrorChildClick(v);
            }
        });
    }

    private Context context() {
        return contentLayout.getContext();
    }

    private View inflate(int layoutId) {
        ViewGroup parent = contentLayout.getParent() instanceof ViewGroup ? (ViewGroup) contentLayout.getParent() : null;
        return LayoutInflater.from(context()).inflate(layoutId, parent, false);
    }

    /**
     * Unlike the library, whose built-in layouts carry more (such as a progress bar while loading
     * and a click button on the empty and error layouts), this stub's built-in layouts are only a
     * centred TextView, so bindClick makes the whole layout the tap target.
     */
    private View defaultLayout(CharSequence text) {
        FrameLayout layout = new FrameLayout(context());
        if (backgroundColorRes != 0) {
            layout.setBackgroundResource(backgroundColorRes);
        }
        TextView textView = new TextView(context());
        textView.setText(text);
        layout.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }

    /** Puts layout where the current view stands in the content's parent, with the content's layout params. */
    private void replace(View layout) {
        if (layout == currentLayout) {
            layout.setVisibility(View.VISIBLE);
            return;
        }
        if (!(currentLayout.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) currentLayout.getParent();
        int index = parent.indexOfChild(currentLayout);
        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        parent.removeViewAt(index);
        if (layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        if (params != null) {
            parent.addView(layout, index, params);
        } else {
            parent.addView(layout, index);
        }
        layout.setVisibility(View.VISIBLE);
        currentLayout = layout;
    }

    public static final class Builder {
        private final View contentLayout;
        private int loadingLayoutResId;
        private int emptyLayoutResId;
        private int errorLayoutResId;
        private int emptyClickViewId;
        private int errorClickViewId;
        private boolean emptyClickViewVisible = true;
        private CharSequence loadingText = "";
        private CharSequence emptyText = "";
        private CharSequence errorText = "";
        private int backgroundColorRes;
        private OnStatusChildClickListener listener;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setLoadingLayout(int loadingLayoutResId) {
            this.loadingLayoutResId = loadingLayoutResId;
            return this;
        }

        public Builder setEmptyLayout(int emptyLayoutResId) {
            this.emptyLayoutResId = emptyLayoutResId;
            return this;
        }

        public Builder setErrorLayout(int errorLayoutResId) {
            this.errorLayoutResId = errorLayoutResId;
            return this;
        }

        public Builder setEmptyClickViewID(int emptyClickViewId) {
            this.emptyClickViewId = emptyClickViewId;
            return this;
        }

        public Builder setErrorClickViewID(int errorClickViewId) {
            this.errorClickViewId = errorClickViewId;
            return this;
        }

        public Builder setDefaultEmptyClickViewVisible(boolean visible) {
            this.emptyClickViewVisible = visible;
            return this;
        }

        public Builder setDefaultLoadingText(int loadingTextStrId) {
            this.loadingText = contentLayout.getContext().getText(loadingTextStrId);
            return this;
        }

        public Builder setDefaultEmptyText(int emptyTextStrId) {
            this.emptyText = contentLayout.getContext().getText(emptyTextStrId);
            return this;
        }

        public Builder setDefaultErrorText(int errorTextStrId) {
            this.errorText = contentLayout.getContext().getText(errorTextStrId);
            return this;
        }

        /** A colour resource for the background of the built-in layouts. */
        public Builder setDefaultLayoutsBackgroundColor(int colorRes) {
            this.backgroundColorRes = colorRes;
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.listener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
