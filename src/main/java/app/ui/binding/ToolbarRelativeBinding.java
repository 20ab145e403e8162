package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.view.binding.RefreshListBinding;

/**
 * Relative-layout root with a nested toolbar binding and a nested content binding.
 */
@SuppressWarnings("all")
public final class ToolbarRelativeBinding implements d.d0.a {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CompatToolbarBinding toolbarBinding;

    @NonNull
    public final RelativeScoreBinding contentBinding;

    /**
     * contentBinding takes the first nested argument and toolbarBinding the last.
     */
    public ToolbarRelativeBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeScoreBinding recyclerContent,
            @NonNull RefreshListBinding statusContent,
            @NonNull CompatToolbarBinding toolbarContent
    ) {
        this.rootView = rootView;
        this.contentBinding = recyclerContent;
        this.toolbarBinding = toolbarContent;
    }

    @Override
    @NonNull
    public View b() {
        return rootView;
    }

}
