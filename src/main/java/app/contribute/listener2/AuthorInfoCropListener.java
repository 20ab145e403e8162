/*
 * Image picker callback for the author info screen that sets the crop options and handles the
 * cropped result. The crop is a fixed rectangle with guidelines and multi-touch turned off. The
 * cropped image is resolved to a file path and handed to the screen's select dialog while a
 * loading dialog shows.
 */
package app.contribute.listener2;

import android.net.Uri;

import app.user.session.UriPathHelper;
import com.evvodex.vixs.contribute.activity.AuthorInfoActivity;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;

public class AuthorInfoCropListener extends ImagePicker.Callback {
    
    public final AuthorInfoActivity activity;

    public AuthorInfoCropListener(AuthorInfoActivity authorInfoActivity) {
        this.activity = authorInfoActivity;
    }

    @Override
    public void cropConfig(CropImage.ActivityBuilder options) {
        options.setMultiTouchEnabled(false);
        options.setGuidelines(CropImageView.Guidelines.OFF);
        options.setCropShape(CropImageView.CropShape.RECTANGLE);
        // A requested size of 900 by 900 and an aspect of 3:3, which is 1:1, give a square crop.
        options.setRequestedSize(900, 900);
        options.setAspectRatio(3, 3);
    }

    @Override
    public void onCropImage(Uri uri) {
        this.activity.showLoadingDialog();
        AuthorInfoActivity.showSelectDialog(this.activity, UriPathHelper.resolveImagePath(this.activity.mContext, uri));
    }

    @Override
    public void onPermissionDenied(int i10, String[] strArr, int[] iArr) {
    }

    @Override
    public void onPickImage(Uri uri) {
    }
}
