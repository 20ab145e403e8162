package com.evvodex.vixs.widget;

import androidx.appcompat.widget.AppCompatTextView;

public class ScaleTextView extends AppCompatTextView {
    /**
     * Only a protected constructor exists, so instances come only from subclasses.
     */
    protected ScaleTextView() {
        super(null);
    }
}
