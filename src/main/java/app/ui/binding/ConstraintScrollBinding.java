package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

import app.view.binding.LottieLayoutBinding;

import com.evvodex.vixs.widget.MScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ConstraintLayout root with a nested LottieLayoutBinding (iconHolder), an MScrollView, a list and
 * a nested toolbar binding.
 */
public final class ConstraintScrollBinding implements d.d0.a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LottieLayoutBinding iconHolder;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final MScrollView scrollView;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CompatToolbarBinding includedBinding;

    /**
     * Twelve positional arguments. The second argument (an ImageView), the SmartRefreshLayout and
     * the trailing RelativeLayout have no field. imageView1 and imageView2 take the seventh and
     * eighth arguments, not the second.
     */
    public ConstraintScrollBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull LottieLayoutBinding iconHolder, @NonNull RelativeLayout relativeLayout, @NonNull MScrollView scrollView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull RecyclerView recyclerView, @NonNull CompatToolbarBinding includedBinding, @NonNull RelativeLayout relativeLayout1) {
        this.rootView = rootView;
        this.iconHolder = iconHolder;
        this.relativeLayout = relativeLayout;
        this.scrollView = scrollView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.includedBinding = includedBinding;
    }

    /**
     * Returns rootView, never the scroll view or a nested binding root.
     */
    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}
