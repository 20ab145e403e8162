/*
 * Result listener for the album picker: it shows the loading dialog and uploads the chosen file as
 * the cover, and showCoverUploaded or onCoverUploadFailed closes that dialog.
 */
package com.evvodex.vixs.author.activity;

import android.net.Uri;

import com.evvodex.vixs.utils.image.TomPictureSelector;

import java.io.File;

class AuthorNovelEditActivity$13 implements TomPictureSelector.OnResultCallbackListener {
    private final AuthorNovelEditActivity activity;

    public AuthorNovelEditActivity$13(AuthorNovelEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Uri resultUri, File resultFile) {
        activity.showLoadingDialog();
        activity.presenter.uploadCover(resultFile);
    }
}
