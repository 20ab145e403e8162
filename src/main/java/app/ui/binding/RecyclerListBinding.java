package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.view.binding.RefreshListBinding;

/**
 * Binds a list screen: recycler view, empty-state layout, three titles and a nested toolbar
 * binding.
 */
@SuppressWarnings("all")
public final class RecyclerListBinding implements d.d0.a {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final CompatToolbarBinding toolbarBinding;

    @NonNull
    public final TextView firstTitle;

    @NonNull
    public final TextView secondTitle;

    @NonNull
    public final TextView thirdTitle;

    /**
     * emptyLayout takes the fourth argument, bottomContainer, not the ninth, bottom. The three
     * titles take the fifth, seventh and eighth arguments, in that order.
     */
    public RecyclerListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull ImageView badgeImage,
            @NonNull RelativeLayout bottomContainer,
            @NonNull TextView textView,
            @NonNull LinearLayout linearContainer,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull LinearLayout bottom,
            @NonNull RefreshListBinding includeRefresh,
            @NonNull CompatToolbarBinding toolbarBinding
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyLayout = bottomContainer;
        this.firstTitle = textView;
        this.secondTitle = textView2;
        this.thirdTitle = textView3;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @NonNull
    public View b() {
        return rootView;
    }

}
