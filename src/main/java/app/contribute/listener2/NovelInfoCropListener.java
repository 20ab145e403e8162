package app.contribute.listener2;

import android.net.Uri;

import app.user.session.UriPathHelper;
import com.evvodex.vixs.contribute.activity.NovelInfoActivity;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import picker.builder.CropBuilder;
import picker.callback.CropCallback;

public class NovelInfoCropListener extends CropCallback {
    public final NovelInfoActivity activity;

    public NovelInfoCropListener(NovelInfoActivity a) {
        this.activity = a;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * One-finger, rectangular crop with guides off. The output size and the aspect ratio are set
     * separately.
     */
    @Override
    public void configure(CropBuilder builder) {
        builder.options.multiTouchEnabled = false;
        builder.options.guidelines = CropImageView.Guidelines.OFF;
        builder.options.cropShape = CropImageView.CropShape.RECTANGLE;
        builder.setOutputSize(1200, 900);
        builder.setAspectRatio(3, 4);
    }

    /**
     * Shows the loading dialog before the confirm dialog for the resolved image path.
     */
    @Override
    public void onPicked(Uri uri) {
        activity.showLoadingDialog();
        NovelInfoActivity.showConfirmDialog(activity, UriPathHelper.resolveImagePath(activity.mContext, uri));
    }

    /**
     * A failed crop is ignored, so no dialog is shown.
     */
    @Override
    public void onCropFailed(Uri uri) {
    }
}
