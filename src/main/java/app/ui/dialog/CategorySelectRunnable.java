/*
 * Applies the category chosen at a list position. When the CategoryListDialog has a listener, it
 * copies that entry's name and id into the NovelInfoActivity held by the NovelInfoCallback, shows
 * the name, hides the arrow and refreshes the submit state. The dialog is dismissed whether or not
 * a listener is set.
 */
package app.ui.dialog;

import android.view.View;

import com.evvodex.vixs.contribute.activity.NovelInfoActivity;
import com.evvodex.vixs.contribute.entity.CategoryEntity;

import app.contribute.listener2.NovelInfoCallback;
import app.ui.binding.RelativeLoadingBinding;

import java.util.Objects;

public final class CategorySelectRunnable implements Runnable {
    public final CategoryListDialog.CategoryItemClickListener listener;
    public final int position;

    @Override
    public final void run() {
        CategoryListDialog.CategoryItemClickListener itemListener = this.listener;
        int position = this.position;
        CategoryListDialog.CategoryListener callback = itemListener.popup.listener;
        if (callback != null) {
            CategoryEntity entity = itemListener.popup.categoryList.get(position);

            // The cast assumes the listener is a NovelInfoCallback; any other implementation
            // throws ClassCastException here.
            NovelInfoActivity activity = ((NovelInfoCallback) callback).activity;
            Objects.requireNonNull(activity);

            activity.categoryName = entity.getCategory_name();
            activity.categoryId = entity.getCategory_id();
            ((RelativeLoadingBinding) activity.viewBinding).categoryText.setText(activity.categoryName);
            ((RelativeLoadingBinding) activity.viewBinding).categoryArrow.setVisibility(View.GONE);
            activity.refreshSubmitState();

        }
        itemListener.popup.dismiss();
    }

    public CategorySelectRunnable(CategoryListDialog.CategoryItemClickListener itemListener, int position) {
        this.listener = itemListener;
        this.position = position;
    }
}
