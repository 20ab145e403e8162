/*
 * Extends AppCompatButton with a public scale field for animation code; the attach and detach
 * hooks are final and call the superclass first, so subclasses cannot replace them.
 */
package com.evvodex.vixs.widget;

import androidx.appcompat.widget.AppCompatButton;

public class ScaleButton extends AppCompatButton {
    /** The scale ScaleButtonAnimListener last applied to both axes. */
    public float scale;

    protected ScaleButton() {
        super(null, null);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(() -> {
        }, 50);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
