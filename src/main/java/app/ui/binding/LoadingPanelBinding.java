package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;

import com.evvodex.vixs.widget.LoadingLayout;

/**
 * Binding for a loading panel with three text-image-layout groups, a LoadingLayout and a nested
 * toolbar binding. Field numbers do not follow parameter numbers, so match arguments by position.
 */
public final class LoadingPanelBinding implements d.d0.a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final RelativeLayout relativeLayout3;
    @NonNull
    public final View view;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final CompatToolbarBinding includedBinding;

    /**
     * The fifth argument, the textView2 parameter, has no field. Fields textView2, textView3 and
     * textView4 take the textView3, textView4 and textView5 arguments. Passing these same-typed
     * TextViews out of order still compiles.
     */
    public LoadingPanelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView1, @NonNull ImageView imageView1, @NonNull RelativeLayout relativeLayout1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull ImageView imageView3, @NonNull RelativeLayout relativeLayout3, @NonNull View view, @NonNull LoadingLayout loadingLayout, @NonNull CompatToolbarBinding includedBinding) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.imageView1 = imageView1;
        this.relativeLayout1 = relativeLayout1;
        this.textView2 = textView3;
        this.imageView2 = imageView2;
        this.relativeLayout2 = relativeLayout2;
        this.textView3 = textView4;
        this.textView4 = textView5;
        this.imageView3 = imageView3;
        this.relativeLayout3 = relativeLayout3;
        this.view = view;
        this.loadingLayout = loadingLayout;
        this.includedBinding = includedBinding;
    }

    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}
