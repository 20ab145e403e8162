/*
 * A Lottie animation view that only passes the context to its parent.
 */
package com.evvodex.common.widget;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

public class BookFlipOver extends LottieAnimationView {
    public BookFlipOver(Context context) {
        super(context);
    }
}
