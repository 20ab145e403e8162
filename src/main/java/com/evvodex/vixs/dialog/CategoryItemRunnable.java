/*
 * Runs when a category row is chosen: it hands the category at position to the dialog's listener,
 * if one is set, and then always closes the dialog.
 */
package com.evvodex.vixs.dialog;

public final class CategoryItemRunnable implements Runnable {
    public final CategoryDialog dialogHolder;
    public final int position;

    public CategoryItemRunnable(CategoryDialog holder, int i) {
        dialogHolder = holder;
        position = i;
    }

    @Override
    public final void run() {
        CategoryDialog dialog = dialogHolder;
        if (null != dialog.listener) {
            dialog.listener.onCategorySelected(dialog.categories.get(position));
        }
        dialog.dismiss();
    }
}
