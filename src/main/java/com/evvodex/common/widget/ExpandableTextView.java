/*
 * A text view that switches between a line limit and unlimited lines on each tap and reports the
 * new state to a listener. The constructor applies the collapsed limit and installs the view
 * itself as its click listener. The collapsed flag decides which limit is current.
 */
package com.evvodex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows maxCollapsedLines lines until tapped, then all of it; a second tap collapses
 * it again. The state change goes to the OnExpandStateChangeListener.
 */
public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {
    public int maxCollapsedLines = 3;
    public boolean collapsed = true;
    public OnExpandStateChangeListener expandStateChangeListener;
    public OnExpandListener expandListener;

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(boolean isExpanded);
    }

    /** Marks a handler of the expansion of a text. */
    public interface OnExpandListener {
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMaxLines(maxCollapsedLines);
        // The view handles its own clicks; calling setOnClickListener elsewhere replaces this and
        // stops the toggling.
        setOnClickListener(this);
    }

    public void setMaxCollapsedLines(int lines) {
        maxCollapsedLines = lines;
        // While expanded, the new limit is only stored and takes effect on the next collapse.
        if (collapsed) setMaxLines(lines);
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        expandStateChangeListener = listener;
    }

    public void setOnExpandListener(OnExpandListener listener) {
        expandListener = listener;
    }

    public boolean isExpanded() {
        return !collapsed;
    }

    @Override
    public void onClick(View v) {
        collapsed = !collapsed;
        // Integer.MAX_VALUE removes the limit; the listener then receives true after an expand and
        // false after a collapse.
        setMaxLines(collapsed ? maxCollapsedLines : Integer.MAX_VALUE);
        if (expandStateChangeListener != null) {
            expandStateChangeListener.onExpandStateChanged(!collapsed);
        }
    }
}
