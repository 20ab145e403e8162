package app.main.click;

import android.net.Uri;

import app.image.compress.Compressor;
import app.image.compress.CompressTask;
import app.picker.CropOptionsBuilder;
import app.picker.ImagePickerHelper;
import app.user.session.UriPathHelper;
import com.evvodex.vixs.main.activity.FeedBackActivity;
import com.linchaolong.android.imagepicker.cropper.CropImageOptions;
import com.linchaolong.android.imagepicker.cropper.CropImageView;

/**
 * Picks one feedback image, compresses it, and inserts the result at the list slot that was chosen
 * when the picker opened.
 */
public class FeedBackImagePickerCallback extends ImagePickerHelper.Callback {

    private final FeedBackActivity feedBackActivity;

    private final int insertPosition;

    public FeedBackImagePickerCallback(FeedBackActivity activity, int insertPosition) {
        feedBackActivity = activity;
        this.insertPosition = insertPosition;
    }

    @Override
    public void onImageSelected(Uri uri) {
        FeedBackActivity activity = feedBackActivity;
        // The slot is fixed at construction and passed on, so the compressed image lands where the
        // user tapped even though compression finishes later.
        int position = insertPosition;
        String filePath = UriPathHelper.resolveImagePath(activity.mContext, uri);
        // Compress the picked image, then insert it into the feedback list
        Compressor.Builder builder = new Compressor.Builder(activity);
        builder.tasks.add(new CompressTask(builder, filePath));
        builder.ignoreSize = 100;
        builder.listener = new FeedBackCompressCallback(activity, position);
        builder.launch();
    }

    /**
     * A cancelled pick changes nothing, so no slot is filled.
     */
    @Override
    public void onImageSelectionCancelled(Uri uri) {

    }

    @Override
    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void configureCropOptions(CropOptionsBuilder cropOptionsBuilder) {
        CropImageOptions options = cropOptionsBuilder.options;
        options.I0 = false;
        options.guidelines = CropImageView.Guidelines.OFF;
        options.cropShape = CropImageView.CropShape.RECTANGLE;
        // Crop output size and aspect ratio are set together and should be changed together.
        cropOptionsBuilder.setOutputSize(1200, 900);
        cropOptionsBuilder.setAspectRatio(3, 4);
    }
}
