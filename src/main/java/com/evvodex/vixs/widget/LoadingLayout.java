/*
 * Inflates a loading layout into itself, sets its title from the styleable attribute at index 0,
 * and keeps the logo view in icon. startLoading and resetState switch between the title and a
 * spinning logo, disabling and then re-enabling this layout, so they are meant to be called as a
 * pair.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evvodex.vixs.R;

public class LoadingLayout extends LinearLayout {

    public final Context context;
    /** The loading logo, which LoadingRotateListener turns. */
    public ImageView icon;

    public LoadingLayout(Context context, @Nullable AttributeSet set){
        super(context, set, 0);
        this.context = context;
        TypedArray array = context.obtainStyledAttributes(set, R.styleable.LoadingLayout);
        String title = array.getString(0);
        array.getString(1);
        array.recycle();
        // Inflating with this as the root attaches the layout's views to this view and returns
        // this view, so the later findViewById calls search this layout's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_loading, this);
        TextView titleView = view.findViewById(R.id.text_loading_title);
        titleView.setText(title);
        ImageView logoView = view.findViewById(R.id.loading_logo);
        icon = logoView;
        LinearLayout rootLayout = view.findViewById(R.id.loading_root);
    }

    /** Spins the logo in place of the title; the layout takes no clicks until resetState. */
    public void startLoading() {
        // Disables only this layout; its children keep their own enabled state.
        setEnabled(false);
        findViewById(R.id.text_loading_title).setVisibility(View.GONE);
        View logo = findViewById(R.id.loading_logo);
        logo.setVisibility(View.VISIBLE);
        // The pivot is at half of the logo's own width and height, so the logo turns about its
        // centre. One turn takes 800 ms, and the linear interpolator keeps the speed even. The
        // animation repeats until clearAnimation is called.
        RotateAnimation spin = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setDuration(800);
        spin.setRepeatCount(Animation.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        logo.startAnimation(spin);
    }

    /** Back to the title, clickable again. */
    public void resetState() {
        View logo = findViewById(R.id.loading_logo);
        // Clearing the animation before hiding the logo stops the endless rotation, which would
        // otherwise stay attached to the view.
        logo.clearAnimation();
        logo.setVisibility(View.GONE);
        findViewById(R.id.text_loading_title).setVisibility(View.VISIBLE);
        setEnabled(true);
    }
}
