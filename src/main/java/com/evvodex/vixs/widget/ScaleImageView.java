/*
 * Extends AppCompatImageView with final attach and detach hooks that call through to the
 * superclass first, so subclasses cannot replace this lifecycle handling.
 */
package com.evvodex.vixs.widget;

import androidx.appcompat.widget.AppCompatImageView;

public class ScaleImageView extends AppCompatImageView {
    protected ScaleImageView() {
        super(null);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(() -> {
        }, 3000);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
