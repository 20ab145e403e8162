package com.luck.picture.lib.utils;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for PictureSelector's sandbox copy (com.luck.picture.lib.utils.SandboxTransformUtils):
 * copies a path or content Uri into the app's own files (files/Sandbox) and returns the copy's
 * path, or null when the source can't be read.
 */
public final class SandboxTransformUtils {

    private SandboxTransformUtils() {
    }

    public static String copyPathToSandbox(Context context, String url, String mineType) {
        if (url == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), "Sandbox");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String extension = mineType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mineType);
        String name = System.currentTimeMillis() + "_" + Math.abs(url.hashCode()) + "." + (extension != null ? extension : "jpg");
        File target = new File(dir, name);
        Uri uri = Uri.parse(url);
        try (InputStream in = uri.getScheme() == null || "file".equals(uri.getScheme())
                ? new java.io.FileInputStream(uri.getScheme() == null ? url : uri.getPath())
                : context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int r;
            while ((r = in.read(buf)) != -1) {
                out.write(buf, 0, r);
            }
            return target.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
