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

/**
 * Handles two kinds of activity result: kind 0 receives a picked image Uri, and any other kind
 * receives an ActivityResult from the crop screen. The kind fixes how the untyped result object is
 * cast, so a mismatch throws ClassCastException.
 */
public final class PickResultHandler implements ActivityResultCallback {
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
                    // The activity is held softly. If it has been collected, the pick is dropped
                    // silently, since a Context is needed both for the path lookup and for the
                    // crop output directory.
                    SoftReference<Activity> softReference = selector.activityRef;
                    if (softReference == null || softReference.get() == null) {
                        return;
                    }
                    // Without a crop engine, the picked Uri is dispatched directly and no path
                    // lookup happens.
                    if (selector.cropEngine != null) {
                        Context context = softReference.get();
                        Logger.debug("TomPictureSelector getRealPathFromUri: Source URI: " + uri.toString());
                        String str = null;
                        if ("content".equals(uri.getScheme())) {
                            // Document ids look like type:id, e.g. image:42. The prefix picks the
                            // MediaStore table and the suffix is the row id queried below.
                            if (DocumentsContract.isDocumentUri(context, uri)) {
                                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                                String str2 = split[0];
                                Uri uri2 = null;
                                if ("image".equals(str2)) {
                                    uri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                } else if ("video".equals(str2)) {
                                    uri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                } else if ("audio".equals(str2)) {
                                    uri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                }
                                // Any other prefix leaves no table, so the path stays null and the
                                // pick ends below.
                                if (uri2 != null) {
                                    String str3 = split[1];
                                    ContentResolver contentResolver = context.getContentResolver();
                                    String[] strArr = {str3};
                                    // Query failures are logged and swallowed, and the cursor is
                                    // closed by try-with-resources. The path then stays null, so
                                    // no crop starts.
                                    try (Cursor query = contentResolver.query(uri2, new String[]{"_data"}, "_id=?", strArr, null)) {
                                        if (query != null && query.moveToFirst()) {
                                            String string = query.getString(query.getColumnIndexOrThrow("_data"));
                                            Logger.debug("TomPictureSelector getRealPathFromUri: Real path found from DocumentsProvider: " + string);
                                            str = string;
                                        } else {
                                            Logger.error("TomPictureSelector getRealPathFromUri: Cursor is null or empty.");
                                        }
                                    } catch (Exception e) {
                                        Logger.error("TomPictureSelector getRealPathFromUri: Error querying content resolver: " + e.getMessage());
                                    }
                                }
                            } else {
                                // Content Uris that are not documents are queried directly for
                                // their _data column.
                                ContentResolver contentResolver2 = context.getContentResolver();
                                String[] strArr2 = {"_data"};
                                try (Cursor query2 = contentResolver2.query(uri, strArr2, null, null, null)) {
                                    if (query2 != null && query2.moveToFirst()) {
                                        String string2 = query2.getString(query2.getColumnIndexOrThrow("_data"));
                                        Logger.debug("TomPictureSelector getRealPathFromUri: Real path found from MediaStore: " + string2);
                                        str = string2;
                                    } else {
                                        Logger.error("TomPictureSelector getRealPathFromUri: Cursor is null or empty.");
                                    }
                                } catch (Exception e2) {
                                    Logger.error("TomPictureSelector getRealPathFromUri: Error querying content resolver: " + e2.getMessage());
                                }
                            }
                        } else if ("file".equals(uri.getScheme())) {
                            str = uri.getPath();
                            Logger.debug("TomPictureSelector getRealPathFromUri: File path found: " + str);
                        } else {
                            Logger.error("TomPictureSelector getRealPathFromUri: Unsupported URI scheme: " + uri.getScheme());
                        }
                        if (str == null) {
                            Logger.error("TomPictureSelector getRealPathFromUri: Unable to get real path from URI.");
                        }
                        // A null or empty path ends the pick without dispatching anything, so the
                        // caller gets no result.
                        if (str == null || str.isEmpty()) {
                            Logger.error("TomPictureSelector Unable to get real path from source URI.");
                            return;
                        } else {
                            // The output file is named millis_cropped.jpg in the app's Pictures
                            // directory, so crops made in different milliseconds never overwrite
                            // each other. The file list holds only the resolved source path.
                            selector.cropEngine.startCrop(uri, Uri.fromFile(new File(softReference.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + "_cropped.jpg")), new ArrayList<>(Collections.singletonList(str)), new TomPictureSelector.LaunchIntentAction(selector));
                            return;
                        }
                    }
                    selector.dispatchResult(uri);
                    return;
                }
                selector.getClass();
                return;
            default:
                // Crop results are forwarded only when a crop engine is set; otherwise they are
                // ignored.
                ActivityResult activityResult = (ActivityResult) o;
                TomPictureSelector selector2 = this.selector;
                ImageCropEngine imageCropEngine = selector2.cropEngine;
                if (imageCropEngine != null) {
                    imageCropEngine.handleCropResult(activityResult.getResultCode(), activityResult.getData(), new TomPictureSelector.CropResultListener(selector2));
                    return;
                }
                return;
        }
    }
}
