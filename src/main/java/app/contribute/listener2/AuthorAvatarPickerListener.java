package app.contribute.listener2;

import android.net.Uri;

import com.evvodex.vixs.contribute.activity.AuthorInfoActivity;
import com.linchaolong.android.imagepicker.cropper.CropImageView;

import app.user.session.UriPathHelper;

/**
 * 作者头像图片选择监听器
 */
public class AuthorAvatarPickerListener extends f.h.a.a.a.a_2 {
    public final AuthorInfoActivity activity;

    public AuthorAvatarPickerListener(AuthorInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the crop shape to a rectangle and turns guidelines off before the other numeric
     * settings are applied.
     */
    @Override
    public void a(f.h.a.a.b.e_2 cropRequest) {
        cropRequest.b.I0 = false;
        cropRequest.b.t = CropImageView.Guidelines.OFF;
        cropRequest.b.c = CropImageView.CropShape.RECTANGLE;
        cropRequest.c(900, 900);
        cropRequest.b(3, 3);
    }

    @Override
    public void b(Uri uri) {
        // Turns the picked uri into a file path before opening the select dialog.
        AuthorInfoActivity.showSelectDialog(activity, UriPathHelper.resolveImagePath(activity.mContext, uri));
    }

    /**
     * Left empty: nothing happens on this callback.
     */
    @Override
    public void d(Uri loaded) {
    }

    @Override
    public void c(int requestCode, String[] permissions, int[] grantResults) {
    }
}
