package com.linchaolong.android.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.linchaolong.android.imagepicker.cropper.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for linchaolong's ImagePicker (com.linchaolong.android.imagepicker.ImagePicker), which
 * is not served here: picks an image from the gallery (system ACTION_PICK) or the camera (system
 * ACTION_IMAGE_CAPTURE; the camera's bitmap is saved as a JPEG in the cache), reports it through
 * Callback.onPickImage and, with cropping on, crops it with the options of Callback.cropConfig and
 * reports the result through Callback.onCropImage. The host activity hands its onActivityResult
 * and onRequestPermissionsResult here.
 */
public class ImagePicker {
    public static final int PICK_IMAGE_REQUEST_CODE = 200;
    public static final int CAMERA_REQUEST_CODE = 201;
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 2011;

    private boolean cropImage;
    private Callback callback;

    public abstract static class Callback {
        public abstract void onPickImage(Uri imageUri);

        public void onCropImage(Uri imageUri) {
        }

        public void cropConfig(CropImage.ActivityBuilder builder) {
        }

        public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
        }
    }

    public ImagePicker setCropImage(boolean cropImage) {
        this.cropImage = cropImage;
        return this;
    }

    public void startGallery(Activity activity, Callback callback) {
        this.callback = callback;
        Intent intent = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            activity.startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE_REQUEST_CODE);
        }
    }

    public void startCamera(Activity activity, Callback callback) {
        this.callback = callback;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
            return;
        }
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST_CODE);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (callback == null || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == PICK_IMAGE_REQUEST_CODE || requestCode == CAMERA_REQUEST_CODE) {
            Uri uri = requestCode == PICK_IMAGE_REQUEST_CODE ? data.getData() : saveShot(activity, data);
            if (uri == null) {
                return;
            }
            callback.onPickImage(uri);
            if (cropImage) {
                CropImage.ActivityBuilder builder = CropImage.activity(uri);
                callback.cropConfig(builder);
                builder.start(activity);
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            Uri uri = data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
            if (uri != null) {
                callback.onCropImage(uri);
            }
        }
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != CAMERA_PERMISSION_REQUEST_CODE || callback == null) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera(activity, callback);
        } else {
            callback.onPermissionDenied(requestCode, permissions, grantResults);
        }
    }

    private static Uri saveShot(Activity activity, Intent data) {
        Bitmap shot = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
        if (shot == null) {
            return data.getData();
        }
        File file = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.JPEG, 95, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }
}
