/*
 * NumberPicker whose child text views are restyled as they are added: every addView overload first
 * lets the superclass add the child and then calls styleTextView on it. styleTextView sets the
 * text colour and a 16sp size. It also uses reflection to replace the picker's selection divider
 * drawable with a transparent ColorDrawable.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evvodex.vixs.R;

import java.lang.reflect.Field;

public class MPicker extends NumberPicker {

    protected MPicker() {
        super(null);
    }

    public MPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void addView(View child) {
        super.addView(child);
        this.styleTextView(child);
    }

    @Override
    public final void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        this.styleTextView(child);
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        this.styleTextView(child);
    }

    /**
     * Only TextView children are restyled. The reflection step runs again for each TextView that
     * is added.
     */
    public final void styleTextView(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextColor(this.getResources().getColor(R.color.view_color));
            // setTextSize(float) takes scaled sp units.
            textView.setTextSize(16.0F);
            // The fields that NumberPicker itself declares are searched by name.
            Field[] fields = NumberPicker.class.getDeclaredFields();
            int count = fields.length;

            for (int i = 0; i < count; ++i) {
                Field field = fields[i];
                // hide the divider lines around the selected value
                if (field.getName().equals("mSelectionDivider")) {
                    field.setAccessible(true);

                    try {
                        // ColorDrawable(0) has a colour of 0, which is fully transparent.
                        field.set(this, new ColorDrawable(0));
                    } catch (Resources.NotFoundException | IllegalAccessException | IllegalArgumentException e) {
                        // Failures are only printed, so the colour and size still apply when the
                        // divider cannot be replaced.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
