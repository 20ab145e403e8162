package com.evvodex.vixs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evvodex.vixs.R;

public class LoadingLayout extends LinearLayout {

    public final Context context;

    /**
     * Inflates view_loading into this layout. The title comes from the first styleable attribute
     * and is null when that attribute is not set.
     */
    public LoadingLayout(Context context, @Nullable AttributeSet set){
        super(context, set, 0);
        this.context = context;
        TypedArray array = context.obtainStyledAttributes(set, R.styleable.LoadingLayout);
        String title = array.getString(0);
        array.getString(1);
        View view = LayoutInflater.from(context).inflate(R.layout.view_loading, this);
        TextView titleView = view.findViewById(R.id.text_loading_title);
        titleView.setText(title);
        ImageView logoView = view.findViewById(R.id.loading_logo);
        LinearLayout rootLayout = view.findViewById(R.id.loading_root);
    }
}
