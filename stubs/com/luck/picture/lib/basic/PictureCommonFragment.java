package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Stand-in for PictureSelector's working fragment (com.luck.picture.lib.basic.PictureCommonFragment),
 * a fragment without a view: it asks the system camera for a picture (the shot comes back as the
 * camera's bitmap and is saved as a JPEG under files/Camera), then runs it through the crop engine
 * (whose screen answers on UCrop.REQUEST_CROP) and the compress engine, each only when set; the
 * sandbox engine copies the shot when neither made a file of it. The LocalMedia then goes to the
 * result listener. A cancelled or failed step reports onCancel.
 */
public class PictureCommonFragment extends Fragment {
    static final String TAG = "PictureCommonFragment";
    private static final int REQUEST_CAMERA = 909;
    private static final int REQUEST_CROP = 69;
    private static final String MIME_JPEG = "image/jpeg";

    SelectorConfig config;
    private LocalMedia media;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (config == null) {
            finish();
            return;
        }
        try {
            // No EXTRA_OUTPUT Uri is given, so by Android's rules the camera returns only a small
            // preview bitmap under "data", and saveShot stores that. The library asks for the
            // camera permission first and hands the camera an output file, so it gets the
            // full-size photo.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            Bitmap shot = resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null
                    ? (Bitmap) data.getExtras().get("data") : null;
            String path = shot == null ? null : saveShot(shot);
            if (path == null) {
                cancel();
                return;
            }
            media = new LocalMedia();
            media.setPath(path);
            media.setMimeType(MIME_JPEG);
            crop();
        } else if (requestCode == REQUEST_CROP) {
            Uri output = resultCode == Activity.RESULT_OK && data != null ? data.getParcelableExtra("com.yalantis.ucrop.OutputUri") : null;
            if (output == null) {
                cancel();
                return;
            }
            media.setCutPath(output.getPath());
            compress();
        }
    }

    private String saveShot(Bitmap shot) {
        File dir = new File(requireContext().getFilesDir(), "Camera");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.JPEG, 95, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    private void crop() {
        if (config.cropFileEngine == null) {
            compress();
            return;
        }
        String source = media.getPath();
        File dest = new File(requireContext().getCacheDir(), "CROP_" + System.currentTimeMillis() + ".jpg");
        config.cropFileEngine.onStartCrop(this, Uri.fromFile(new File(source)), Uri.fromFile(dest),
                new ArrayList<>(Collections.singletonList(source)));
    }

    private void compress() {
        if (config.compressFileEngine == null) {
            sandbox();
            return;
        }
        String path = media.getCutPath() != null ? media.getCutPath() : media.getPath();
        ArrayList<Uri> source = new ArrayList<>(Collections.singletonList(Uri.fromFile(new File(path))));
        config.compressFileEngine.onStartCompress(requireContext(), source, (srcPath, resultPath) -> {
            media.setCompressPath(resultPath);
            sandbox();
        });
    }

    private void sandbox() {
        if (config.uriToFileTransformEngine == null || media.getCutPath() != null || media.getCompressPath() != null) {
            deliver();
            return;
        }
        config.uriToFileTransformEngine.onUriToFileAsyncTransform(requireContext(), media.getPath(), media.getMimeType(),
                (srcPath, resultPath) -> {
                    media.setSandboxPath(resultPath);
                    deliver();
                });
    }

    private void deliver() {
        if (config.onResultCallListener != null) {
            config.onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        }
        finish();
    }

    private void cancel() {
        if (config != null && config.onResultCallListener != null) {
            config.onResultCallListener.onCancel();
        }
        finish();
    }

    private void finish() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
