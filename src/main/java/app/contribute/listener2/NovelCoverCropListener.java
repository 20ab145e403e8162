/*
 * Configures the image cropper for a novel cover and sends the cropped result to
 * NovelInfoActivity.compressImage after resolving its Uri to a file path. Permission denials and
 * the uncropped pick get no response.
 */
package app.contribute.listener2;

import android.net.Uri;

import app.user.session.UriPathHelper;
import com.evvodex.vixs.contribute.activity.NovelInfoActivity;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;

public class NovelCoverCropListener extends ImagePicker.Callback {
    public final NovelInfoActivity activity;

    public NovelCoverCropListener(NovelInfoActivity a) {
        this.activity = a;
    }

    @Override
    public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void cropConfig(CropImage.ActivityBuilder builder) {
        builder.setMultiTouchEnabled(false);
        builder.setGuidelines(CropImageView.Guidelines.OFF);
        builder.setCropShape(CropImageView.CropShape.RECTANGLE);
        // 900 by 1200 is itself 3:4 (900 / 3 = 1200 / 4 = 300), which matches the aspect ratio set
        // next.
        builder.setRequestedSize(900, 1200);
        builder.setAspectRatio(3, 4);
    }

    @Override
    public void onCropImage(Uri uri) {
        // Unlike NovelInfoCropListener, this shows no loading dialog before compressing.
        NovelInfoActivity.compressImage(activity, UriPathHelper.resolveImagePath(activity.mContext, uri));
    }

    @Override
    public void onPickImage(Uri uri) {
    }
}
