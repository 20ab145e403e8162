package com.evvodex.vixs.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Comment text that shows its first lines collapsed; a tap expands it to the whole text and a
 * second tap collapses it again.
 */
public class ExpandLayout extends LinearLayout {

    private static final int COLLAPSED_LINES = 3;
    public final TextView contentView;
    public boolean expanded;

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new TextView(context);
        contentView.setMaxLines(COLLAPSED_LINES);
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        addView(contentView);
        setOnClickListener(v -> {
            expanded = !expanded;
            contentView.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }

    public void setContent(CharSequence content) {
        expanded = false;
        contentView.setMaxLines(COLLAPSED_LINES);
        contentView.setText(content);
    }
}
