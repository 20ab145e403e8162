/*
 * Takes one picked feedback image through cropping and compression. The picker applies cropConfig
 * and delivers the cropped Uri to onCropImage. onCropImage resolves the Uri to a file path and
 * starts Luban compression. A FeedBackCompressCallback built with the same insert position then
 * adds the result to the activity's list. Picking without a crop and a permission denial do
 * nothing.
 */
package app.main.click;

import android.net.Uri;

import app.user.session.UriPathHelper;
import com.evvodex.vixs.main.activity.FeedBackActivity;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;

import top.zibin.luban.Luban;

public class FeedBackImagePickerCallback extends ImagePicker.Callback {

    private final FeedBackActivity feedBackActivity;

    private final int insertPosition;

    public FeedBackImagePickerCallback(FeedBackActivity activity, int insertPosition) {
        feedBackActivity = activity;
        this.insertPosition = insertPosition;
    }

    @Override
    public void onCropImage(Uri uri) {
        FeedBackActivity activity = feedBackActivity;
        int position = insertPosition;
        String filePath = UriPathHelper.resolveImagePath(activity.mContext, uri);
        // Compress the picked image, then insert it into the feedback list
        Luban.Builder builder = Luban.with(activity);
        builder.load(filePath);
        // Luban leaves files below this size, 100 KB, uncompressed and passes them through as they
        // are.
        builder.ignoreBy(100);
        builder.setCompressListener(new FeedBackCompressCallback(activity, position));
        builder.launch();
    }

    /**
     * The picked image before cropping changes nothing, so no slot is filled.
     */
    @Override
    public void onPickImage(Uri uri) {

    }

    @Override
    public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void cropConfig(CropImage.ActivityBuilder cropOptionsBuilder) {
        cropOptionsBuilder.setMultiTouchEnabled(false);
        cropOptionsBuilder.setGuidelines(CropImageView.Guidelines.OFF);
        cropOptionsBuilder.setCropShape(CropImageView.CropShape.RECTANGLE);
        // 900 by 1200 pixels is exactly 3:4, matching the fixed aspect ratio set next, so the
        // requested output size does not conflict with the crop frame.
        cropOptionsBuilder.setRequestedSize(900, 1200);
        cropOptionsBuilder.setAspectRatio(3, 4);
    }
}
