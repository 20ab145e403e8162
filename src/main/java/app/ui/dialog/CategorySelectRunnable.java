package app.ui.dialog;

import android.view.View;

import com.evvodex.vixs.contribute.activity.NovelInfoActivity;
import com.evvodex.vixs.contribute.entity.CategoryEntity;

import app.contribute.listener2.NovelInfoCallback;
import app.ui.binding.RelativeLoadingBinding;

import java.util.Objects;

public final class CategorySelectRunnable implements Runnable {
    public final CategoryPopup.CategoryItemClickListener listener;
    public final int position;

    @Override
    public final void run() {
        CategoryPopup.CategoryItemClickListener itemListener = this.listener;
        int position = this.position;
        CategoryPopup.CategorySelectCallback callback = itemListener.popup.listener;
        if (callback != null) {
            CategoryEntity entity = itemListener.popup.categories.get(position);

            NovelInfoActivity activity = ((NovelInfoCallback) callback).activity;
            Objects.requireNonNull(activity);

            activity.categoryName = entity.getCategory_name();
            activity.categoryId = entity.getCategory_id();
            ((RelativeLoadingBinding) activity.viewBinding).categoryText.setText(activity.categoryName);
            ((RelativeLoadingBinding) activity.viewBinding).categoryTip.setVisibility(View.GONE);
            activity.refreshSubmitState();

        }
        itemListener.popup.dismiss();
    }

    public CategorySelectRunnable(CategoryPopup.CategoryItemClickListener itemListener, int position) {
        this.listener = itemListener;
        this.position = position;
    }
}
