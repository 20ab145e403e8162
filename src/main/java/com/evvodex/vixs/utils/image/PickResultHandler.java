/*
 * Receives activity results for a TomPictureSelector and routes them by kind: kind 0 takes a
 * picked image Uri, and any other kind takes the ActivityResult of a crop screen. For a pick, when
 * the selector has a crop engine, the Uri is turned into a filesystem path and passed to startCrop
 * with a fresh output file. Without a crop engine the Uri goes straight to dispatchResult. Crop
 * results go to the engine's handleCropResult with a CropResultListener bound to the same
 * selector. Both paths read the selector's activityRef and cropEngine, so those must be set before
 * a result arrives.
 */
package com.evvodex.vixs.utils.image;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evvodex.common.log.Logger;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;

public final class PickResultHandler implements ActivityResultCallback {
    /**
     * 0 selects the pick branch and every other value is treated as a crop result;
     * onActivityResult casts its argument to match, so a mismatched kind fails with
     * ClassCastException.
     */
    public final int kind;
    public final TomPictureSelector selector;

    public PickResultHandler(TomPictureSelector selector, int kind) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public final void onActivityResult(Object o) {
        switch (kind) {
            case 0:
                Uri uri = (Uri) o;
                TomPictureSelector selector = this.selector;
                if (uri != null) {
                    // A missing or cleared activity reference drops the result entirely, even when
                    // no cropping is configured.
                    SoftReference<Activity> softReference = selector.activityRef;
                    if (softReference == null || softReference.get() == null) {
                        return;
                    }
                    if (selector.cropEngine != null) {
                        Context context = softReference.get();
                        Logger.debug("TomPictureSelector getRealPathFromUri: Source URI: " + uri.toString());
                        String realPath = null;
                        // Path lookup order: content URIs go through the provider, file URIs use
                        // their own path, and other schemes give no path.
                        if ("content".equals(uri.getScheme())) {
                            if (DocumentsContract.isDocumentUri(context, uri)) {
                                // Document ids have the form type:id; for example image:42 splits
                                // into image and 42, which selects the Images table and queries
                                // the row with _id 42.
                                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                                String docType = split[0];
                                Uri tableUri = null;
                                if ("image".equals(docType)) {
                                    tableUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                } else if ("video".equals(docType)) {
                                    tableUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                } else if ("audio".equals(docType)) {
                                    tableUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                }
                                // Document types other than image, video or audio leave tableUri
                                // null, so realPath stays null and the result is dropped below.
                                if (tableUri != null) {
                                    String docId = split[1];
                                    ContentResolver contentResolver = context.getContentResolver();
                                    String[] selectionArgs = {docId};
                                    try (Cursor cursor = contentResolver.query(tableUri, new String[]{"_data"}, "_id=?", selectionArgs, null)) {
                                        if (cursor != null && cursor.moveToFirst()) {
                                            String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                                            Logger.debug("TomPictureSelector getRealPathFromUri: Real path found from DocumentsProvider: " + path);
                                            realPath = path;
                                        } else {
                                            Logger.error("TomPictureSelector getRealPathFromUri: Cursor is null or empty.");
                                        }
                                    } catch (Exception e) {
                                        Logger.error("TomPictureSelector getRealPathFromUri: Error querying content resolver: " + e.getMessage());
                                    }
                                }
                            } else {
                                // Plain content URIs are queried directly for their _data column.
                                ContentResolver contentResolver = context.getContentResolver();
                                String[] projection = {"_data"};
                                try (Cursor cursor = contentResolver.query(uri, projection, null, null, null)) {
                                    if (cursor != null && cursor.moveToFirst()) {
                                        String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                                        Logger.debug("TomPictureSelector getRealPathFromUri: Real path found from MediaStore: " + path);
                                        realPath = path;
                                    } else {
                                        Logger.error("TomPictureSelector getRealPathFromUri: Cursor is null or empty.");
                                    }
                                } catch (Exception e) {
                                    Logger.error("TomPictureSelector getRealPathFromUri: Error querying content resolver: " + e.getMessage());
                                }
                            }
                        } else if ("file".equals(uri.getScheme())) {
                            realPath = uri.getPath();
                            Logger.debug("TomPictureSelector getRealPathFromUri: File path found: " + realPath);
                        } else {
                            Logger.error("TomPictureSelector getRealPathFromUri: Unsupported URI scheme: " + uri.getScheme());
                        }
                        if (realPath == null) {
                            Logger.error("TomPictureSelector getRealPathFromUri: Unable to get real path from URI.");
                        }
                        // Without a path neither cropping nor dispatch happens; only the log lines
                        // record the failure.
                        if (realPath == null || realPath.isEmpty()) {
                            Logger.error("TomPictureSelector Unable to get real path from source URI.");
                            return;
                        } else {
                            // The crop output goes to the app's external pictures directory, named
                            // from the current epoch milliseconds plus _cropped.jpg, so repeated
                            // crops get distinct files unless two start in the same millisecond;
                            // the source path is wrapped in a one-element list.
                            selector.cropEngine.startCrop(uri, Uri.fromFile(new File(softReference.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + "_cropped.jpg")), new ArrayList<>(Collections.singletonList(realPath)), new TomPictureSelector.LaunchIntentAction(selector));
                            return;
                        }
                    }
                    // Reached only when no crop engine is set, and the picked Uri is delivered
                    // unchanged.
                    selector.dispatchResult(uri);
                    return;
                }
                // A null Uri ends here with no callback.
                selector.getClass();
                return;
            default:
                // The crop screen's result code and Intent are interpreted by the engine; with no
                // engine the result is ignored.
                ActivityResult activityResult = (ActivityResult) o;
                ImageCropEngine imageCropEngine = this.selector.cropEngine;
                if (imageCropEngine != null) {
                    imageCropEngine.handleCropResult(activityResult.getResultCode(), activityResult.getData(), new TomPictureSelector.CropResultListener(this.selector));
                    return;
                }
                return;
        }
    }
}
