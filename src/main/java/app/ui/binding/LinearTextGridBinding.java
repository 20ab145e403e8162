package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;

/**
 * LinearLayout root with seven TextViews, two AppCompatTextViews and two inner LinearLayouts.
 */
public final class LinearTextGridBinding implements d.d0.a {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final AppCompatTextView appCompatTextView1;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final AppCompatTextView appCompatTextView2;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;

    /**
     * Fields are renumbered against the parameters. appCompatTextView1 takes appCompatTextView,
     * and appCompatTextView2 takes appCompatTextView1. textView2 to textView7 take textView3 to
     * textView8. The linearLayout, linearLayout3 and textView2 arguments have no field.
     */
    public LinearTextGridBinding(@NonNull LinearLayout rootView, @NonNull TextView textView1, @NonNull AppCompatTextView appCompatTextView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull AppCompatTextView appCompatTextView1, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.appCompatTextView1 = appCompatTextView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.textView2 = textView3;
        this.textView3 = textView4;
        this.textView4 = textView5;
        this.appCompatTextView2 = appCompatTextView1;
        this.textView5 = textView6;
        this.textView6 = textView7;
        this.textView7 = textView8;
    }

    /**
     * Returns the LinearLayout root.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}
