package app.contribute.listener2;

import android.net.Uri;

import app.user.session.UriPathHelper;
import com.evvodex.vixs.contribute.activity.AuthorInfoActivity;
import com.linchaolong.android.imagepicker.cropper.CropImageView;

/**
 * Crop setup and result handling for the image picker on the author info screen.
 */
public class AuthorInfoCropListener extends f.h.a.a.a.a_2 {
    
    public final AuthorInfoActivity activity;

    public AuthorInfoCropListener(AuthorInfoActivity authorInfoActivity) {
        this.activity = authorInfoActivity;
    }

    @Override
    public void a(f.h.a.a.b.e_2 options) {
        options.b.I0 = false;
        // Guidelines are hidden and the crop shape is a rectangle.
        options.b.t = CropImageView.Guidelines.OFF;
        options.b.c = CropImageView.CropShape.RECTANGLE;
        options.c(900, 900);
        options.b(3, 3);
    }

    @Override
    public void b(Uri uri) {
        // The loading dialog shows before the picked image's path is resolved and handed on.
        this.activity.showLoadingDialog();
        AuthorInfoActivity authorInfoActivity = this.activity;
        int i10 = AuthorInfoActivity.NO_FLAG;
        // The cropped image URI is turned into a file path before the activity uses it.
        AuthorInfoActivity.showSelectDialog(authorInfoActivity, UriPathHelper.resolveImagePath(authorInfoActivity.mContext, uri));
    }

    @Override
    public void c(int i10, String[] strArr, int[] iArr) {
    }

    @Override
    public void d(Uri uri) {
    }
}
