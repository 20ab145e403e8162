/*
 * Configures and handles the image picker for the author avatar. The crop screen is set to a fixed
 * square crop without guidelines or multi-touch. The cropped image's URI is resolved to a file
 * path and handed to the activity's selection dialog. A plain pick without cropping and a denied
 * permission are both ignored.
 */
package app.contribute.listener2;

import android.net.Uri;

import com.evvodex.vixs.contribute.activity.AuthorInfoActivity;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;

import app.user.session.UriPathHelper;

/**
 * 作者头像图片选择监听器
 */
public class AuthorAvatarPickerListener extends ImagePicker.Callback {
    public final AuthorInfoActivity activity;

    public AuthorAvatarPickerListener(AuthorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cropConfig(CropImage.ActivityBuilder cropRequest) {
        cropRequest.setMultiTouchEnabled(false);
        cropRequest.setGuidelines(CropImageView.Guidelines.OFF);
        cropRequest.setCropShape(CropImageView.CropShape.RECTANGLE);
        // A 900 by 900 requested size together with the 3:3 ratio, which equals 1:1, gives a
        // square avatar image.
        cropRequest.setRequestedSize(900, 900);
        cropRequest.setAspectRatio(3, 3);
    }

    @Override
    public void onCropImage(Uri uri) {
        // UriPathHelper resolves the URI with the activity's context, and the resulting path goes
        // to the static showSelectDialog.
        AuthorInfoActivity.showSelectDialog(activity, UriPathHelper.resolveImagePath(activity.mContext, uri));
    }

    @Override
    public void onPickImage(Uri loaded) {
    }

    @Override
    public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
    }
}
