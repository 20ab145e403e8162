/*
 * Declares a text view subclass with a source-retained annotation type and an empty nested value
 * class, without adding any drawing or font behaviour.
 */
package com.evvodex.vixs.widget;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CustomFontTextView extends AppCompatTextView {

    protected CustomFontTextView() {
        super(null);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeFace {
    }


    public static class TypefaceValue {
    }
}
