/*
 * Bottom sheet dialog fragment that lists CategoryEntity items from the "category" argument. It
 * reads the arguments in onCreateView, so categoryList is already set when onViewCreated fills the
 * NovelCategoryAdapter. Item taps go to the nested CategoryItemClickListener, which waits 300 ms
 * on the list view before running CategorySelectRunnable with the tapped position.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.adapter.NovelCategoryAdapter;
import com.evvodex.vixs.contribute.entity.CategoryEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.evvodex.common.statubar.StatusBarUtil;
import app.ui.binding.RelativeListBinding;

import java.util.List;

public class CategoryListDialog extends androidx.fragment.app.DialogFragment {
    /**
     * Null when there are no arguments or no "category" entry; the list then stays empty and no
     * item listener is set.
     */
    public List<CategoryEntity> categoryList;
    public CategoryListener listener;
    public RelativeListBinding binding;

    public interface CategoryListener {
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = getLayoutInflater().inflate(R.layout.relative_list_layout, (ViewGroup) null, false);
        // id holds the ID being checked, so the exception names it if the list view is
        // missing.
        int id = R.id.list;
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.list);
        if (recyclerView != null) {
            // The binding is stored before the arguments are read; a missing list view throws
            // before either happens.
            this.binding = new RelativeListBinding((RelativeLayout) inflate, recyclerView);
            Bundle arguments = getArguments();
            if (arguments != null) {
                this.categoryList = (List) arguments.getSerializable("category");
            }
            return this.binding.root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Same full-width, content-high bottom sheet styling as the book list dialog,
                // using the pop_dialog_anim animations.
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.windowAnimations = R.style.pop_dialog_anim;
                window.setAttributes(attributes);
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                StatusBarUtil.hideNavigation(window);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        NovelCategoryAdapter novelCategoryAdapter = new NovelCategoryAdapter();
        // LinearLayoutManager lays items out vertically by default.
        this.binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.list.setAdapter(novelCategoryAdapter);
        List<CategoryEntity> list = this.categoryList;
        if (list != null) {
            // A non-null but empty list still gets the item listener, though no item can be
            // tapped.
            novelCategoryAdapter.replaceData(list);
            // The runnable receives this listener, not the dialog, together with the tapped
            // position.
            novelCategoryAdapter.setOnItemClickListener(new CategoryItemClickListener(this));
        }
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    public void show(androidx.fragment.app.FragmentManager manager, String tag) {
        // commitAllowingStateLoss avoids an exception when showing after state is saved, at the
        // risk of losing the fragment on restore.
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, z);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, z);
    }

    /**
     * Static nested class holding an explicit reference to the dialog passed to its constructor.
     */
    public static final class CategoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        public final CategoryListDialog popup;

        public CategoryItemClickListener(CategoryListDialog popup) {
            this.popup = popup;
        }

        /**
         * The delayed runnable is posted on the list view, so it runs on the main thread 300 ms
         * after the tap, carrying the position the adapter passed in.
         */
        @Override
        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view2, int i2) {
            // Handles the selection after a short delay.
            popup.binding.list.postDelayed(new CategorySelectRunnable(this, i2), 300L);
        }
    }
}
