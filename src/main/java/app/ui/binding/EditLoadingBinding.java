package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evvodex.common.widget.MyEditText;
import com.evvodex.vixs.widget.LoadingLayout;
import com.evvodex.vixs.widget.MPicker;

/**
 * Binds an edit screen with a loading layout, a picker, a nested toolbar binding and a nested
 * detail-list binding.
 */
@SuppressWarnings("all")
public final class EditLoadingBinding implements d.d0.a {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MyEditText editText;

    @NonNull
    public final View divider;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final CompatToolbarBinding toolbarBinding;

    @NonNull
    public final MPicker picker;

    @NonNull
    public final RelativeDetailBinding listBinding;

    /**
     * The divider field takes the last argument, dividerView, not the third; pass the view meant
     * for that field last.
     */
    public EditLoadingBinding(
            @NonNull RelativeLayout rootView,
            @NonNull MyEditText editText,
            @NonNull LinearLayout divider,
            @NonNull LoadingLayout loadingLayout,
            @NonNull MPicker picker,
            @NonNull CompatToolbarBinding toolbarBinding,
            @NonNull RelativeDetailBinding listBinding,
            @NonNull View dividerView
    ) {
        this.rootView = rootView;
        this.editText = editText;
        this.loadingLayout = loadingLayout;
        this.picker = picker;
        this.toolbarBinding = toolbarBinding;
        this.listBinding = listBinding;
        this.divider = dividerView;
    }

    @Override
    @NonNull
    public View b() {
        return rootView;
    }

}
