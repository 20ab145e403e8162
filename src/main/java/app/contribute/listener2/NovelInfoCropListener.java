/*
 * Configures the cropper for a novel image as a fixed 3:4 rectangle, 900 by 1200, with single
 * touch and no guidelines. The cropped Uri is resolved to a file path and passed to
 * NovelInfoActivity.compressImage.
 */
package app.contribute.listener2;

import android.net.Uri;

import app.user.session.UriPathHelper;
import com.evvodex.vixs.contribute.activity.NovelInfoActivity;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;

public class NovelInfoCropListener extends ImagePicker.Callback {
    public final NovelInfoActivity activity;

    public NovelInfoCropListener(NovelInfoActivity a) {
        this.activity = a;
    }

    /**
     * A permission denial gets no response here, so the user sees no message from this callback.
     */
    @Override
    public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void cropConfig(CropImage.ActivityBuilder builder) {
        // Turning multi-touch off and fixing the ratio means the user can only move and resize the
        // frame within 3:4.
        builder.setMultiTouchEnabled(false);
        builder.setGuidelines(CropImageView.Guidelines.OFF);
        builder.setCropShape(CropImageView.CropShape.RECTANGLE);
        builder.setRequestedSize(900, 1200);
        builder.setAspectRatio(3, 4);
    }

    /**
     * Shows the loading dialog, then compresses and uploads the image at the resolved path.
     */
    @Override
    public void onCropImage(Uri uri) {
        // The dialog goes up before the path is resolved, so it is visible through both resolution
        // and compression.
        activity.showLoadingDialog();
        NovelInfoActivity.compressImage(activity, UriPathHelper.resolveImagePath(activity.mContext, uri));
    }

    /**
     * The picked image before cropping is ignored, so no dialog is shown.
     */
    @Override
    public void onPickImage(Uri uri) {
    }
}
