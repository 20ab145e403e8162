package com.evvodex.vixs.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class MyLayoutManager extends LinearLayoutManager {

    public boolean scrollEnabled = true;

    public MyLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Ignores context and is always vertical and not reversed.
     */
    public MyLayoutManager(Context context) {
        super(VERTICAL, false);
    }


    @Override
    public boolean h() {
        return scrollEnabled && super.h();
    }
}
