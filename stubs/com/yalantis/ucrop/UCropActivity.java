package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity): without a crop frame to
 * drag, it takes the largest centred area of the requested aspect ratio, scales it to fit the
 * maximum size, writes it to the output Uri (PNG when that path ends in .png, else JPEG) and
 * finishes with RESULT_OK and the output Uri, or with UCrop.RESULT_ERROR and the error.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        UCropImageEngine engine = UCrop.imageEngine;
        if (engine != null && input != null) {
            int w = maxX > 0 ? maxX : getResources().getDisplayMetrics().widthPixels;
            int h = maxY > 0 ? maxY : getResources().getDisplayMetrics().heightPixels;
            engine.loadImage(this, input, w, h, bitmap -> crop(bitmap != null ? bitmap : decode(input)));
        } else {
            crop(decode(input));
        }
    }

    private Bitmap decode(Uri input) {
        if (input == null) {
            return null;
        }
        try (InputStream in = getContentResolver().openInputStream(input)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    private void crop(Bitmap source) {
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (source == null) {
                throw new IOException("cannot decode " + intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
            }
            if (output == null) {
                throw new IOException("no output Uri");
            }
            float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
            float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            int width = source.getWidth();
            int height = source.getHeight();
            if (ratioX > 0 && ratioY > 0) {
                if (width * ratioY > height * ratioX) {
                    width = Math.round(height * ratioX / ratioY);
                } else {
                    height = Math.round(width * ratioY / ratioX);
                }
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
            int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
            int maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
            float scale = 1f;
            if (maxX > 0 && width > maxX) scale = Math.min(scale, maxX / (float) width);
            if (maxY > 0 && height > maxY) scale = Math.min(scale, maxY / (float) height);
            if (scale < 1f) {
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
            }
            String path = output.getPath();
            boolean png = path != null && path.toLowerCase().endsWith(".png");
            // A file Uri is written as uCrop writes it, straight to its path: the resolver's stream
            // over a ParcelFileDescriptor needs java.io opened to close under Robolectric.
            try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(path) : getContentResolver().openOutputStream(output)) {
                if (out == null) throw new IOException("cannot write " + output);
                cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight()));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
