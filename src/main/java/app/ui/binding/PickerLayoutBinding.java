package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.widget.MPicker;

/**
 * Groups a picker screen: root, picker, nested toolbar binding, three CommentBinding rows, a title
 * and a divider.
 */
@SuppressWarnings("all")
public final class PickerLayoutBinding implements d.d0.a {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MPicker picker;

    @NonNull
    public final CompatToolbarBinding toolbarBinding;

    @NonNull
    public final CommentBinding firstItem;

    @NonNull
    public final CommentBinding secondItem;

    @NonNull
    public final CommentBinding thirdItem;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final View divider;

    /**
     * titleView comes before the three item bindings here, though it follows them among the
     * fields; pass arguments in this parameter order.
     */
    public PickerLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull MPicker picker,
            @NonNull CompatToolbarBinding toolbarBinding,
            @NonNull TextView titleView,
            @NonNull CommentBinding firstItem,
            @NonNull CommentBinding secondItem,
            @NonNull CommentBinding thirdItem,
            @NonNull View divider
    ) {
        this.rootView = rootView;
        this.picker = picker;
        this.toolbarBinding = toolbarBinding;
        this.titleView = titleView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View b() {
        return rootView;
    }

}
