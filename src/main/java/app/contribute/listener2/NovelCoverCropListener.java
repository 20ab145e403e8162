package app.contribute.listener2;

import android.net.Uri;

import app.user.session.UriPathHelper;
import com.evvodex.vixs.contribute.activity.NovelInfoActivity;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import picker.builder.CropBuilder;
import picker.callback.CropCallback;

public class NovelCoverCropListener extends CropCallback {
    public final NovelInfoActivity activity;

    public NovelCoverCropListener(NovelInfoActivity a) {
        this.activity = a;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void configure(CropBuilder builder) {
        builder.options.multiTouchEnabled = false;
        builder.options.guidelines = CropImageView.Guidelines.OFF;
        builder.options.cropShape = CropImageView.CropShape.RECTANGLE;
        builder.setOutputSize(1200, 900);
        builder.setAspectRatio(3, 4);
    }

    @Override
    public void onPicked(Uri uri) {
        NovelInfoActivity.showConfirmDialog(activity, UriPathHelper.resolveImagePath(activity.mContext, uri));
    }

    @Override
    public void onCropFailed(Uri uri) {
    }
}
