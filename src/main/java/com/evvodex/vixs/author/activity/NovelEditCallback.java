/*
 * Serves AuthorNovelEditActivity as its image compression engine and its category dialog listener:
 * picked images are compressed with Luban, and a chosen category updates the activity's id and
 * label.
 */
package com.evvodex.vixs.author.activity;

import android.net.Uri;

import com.evvodex.vixs.author.entity.CategoryEntity;
import com.evvodex.vixs.databinding.ActivityNovelInfoBinding;
import com.evvodex.vixs.dialog.CategoryDialog;
import com.evvodex.vixs.utils.image.ImageCompressEngine;
import com.evvodex.vixs.utils.image.TomPictureSelector;

import top.zibin.luban.Luban;

public final class NovelEditCallback implements ImageCompressEngine, CategoryDialog.OnClickListener {
    public final AuthorNovelEditActivity activity;

    public NovelEditCallback(AuthorNovelEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void compress(Uri source, TomPictureSelector.CompressAction compressAction) {
        AuthorNovelEditActivity novelActivity = this.activity;
        Luban.Builder luban = Luban.with(novelActivity);
        luban.load(source);
        // Luban leaves files below 200 KB uncompressed.
        luban.ignoreBy(200);
        // Completion is reported by AuthorNovelEditActivity$15, which receives the source URI and
        // the selector's compress action.
        luban.setCompressListener(new AuthorNovelEditActivity$15(source, compressAction));
        luban.launch();
    }

    @Override
    public void onCategorySelected(CategoryEntity item) {
        AuthorNovelEditActivity activity = this.activity;
        // The id is kept on the activity for later use, while the name is only shown in
        // novelAddCategory.
        activity.categoryId = item.getCategory_id();
        ((ActivityNovelInfoBinding) activity.viewBinding).novelAddCategory.setText(item.getCategory_name());
    }
}
