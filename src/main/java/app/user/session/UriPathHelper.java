/*
 * Turns an image Uri into a file path the app can read. On Android Q and later, resolveImagePath
 * resolves the Uri with getPathFromUri and returns paths inside the app's cache folders unchanged.
 * For other paths it finds or creates the MediaStore row and copies its content into an
 * image_cache folder under the external cache via copyUriToCache. Below Q the resolved path is
 * returned directly, and most lookup and copy failures yield null.
 */
package app.user.session;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.FileUtils;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import app.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UriPathHelper {
    /**
     * Reads the DATA column of the first matching row; no row, a null cursor or any exception
     * gives null, and try-with-resources closes the cursor.
     */
    public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String path = null;
        String[] project = {MediaStore.Images.ImageColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, project, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(project[0]);
                path = cursor.getString(columnIndex);
            }
        } catch (Exception ignored) {
        }
        return path;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static String resolveImagePath(Context context, Uri imageUri) {
        String imagePath = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String picPath = UriPathHelper.getPathFromUri(context, imageUri);
            if (picPath == null) {
                return null;
            }
            // Files already under the app's own cache folders are returned without copying.
            if (picPath.startsWith(context.getCacheDir().getPath()) ||
                    picPath.startsWith(context.getExternalCacheDir().getPath())) {
                imagePath = picPath;

            } else {
                // Looks up the file's MediaStore id by its DATA path, so the content can be read
                // through a content Uri.
                try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{picPath}, null);) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                        Uri contentUri = Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), id + "");
                        imagePath = UriPathHelper.copyUriToCache(contentUri);
                    } else {
                        // If MediaStore has no row for the path but the file exists, a row
                        // pointing at it is inserted and the copy reads through the new Uri; a
                        // missing file leaves imagePath null.
                        File mFile = new File(picPath);
                        if (mFile.exists()) {
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.Images.Media.DATA, picPath);
                            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            imagePath = UriPathHelper.copyUriToCache(uri);
                        }
                    }
                } catch (Exception ex) {
                }
            }


        } else {
            // Below Q the path from getPathFromUri is used as is, with no copy.
            imagePath = UriPathHelper.getPathFromUri(context, imageUri);
        }

        return imagePath;
    }

    @SuppressLint("NewApi")
    public static String getPathFromUri(Context context, final Uri uri) {

        // Document Uris are resolved per provider, and documents from any other provider keep a
        // null path; plain content Uris are queried directly and file Uris return their own path.
        String path = null;

        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            final String docId = DocumentsContract.getDocumentId(uri);
            // MediaProvider
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id has the form type:id, so for "image:42" the lookup uses "42"
                // against the external images table; an id without a colon throws
                // ArrayIndexOutOfBoundsException.
                String[] selectionArgs = new String[]{docId.split(":")[1]};
                path = UriPathHelper.queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", selectionArgs);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A downloads document id is parsed as a long; a non-numeric id throws
                // NumberFormatException, which this method does not catch.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));

                path = UriPathHelper.queryDataColumn(context, contentUri, null, null);
            }

        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            path = UriPathHelper.queryDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            path = uri.getPath();
        }

        return path;
    }

    /**
     * Copies a content Uri into a new file under image_cache and returns that file's path; a file
     * Uri returns its own path, and null or other schemes give null. It uses
     * android.os.FileUtils.copy from API 29, and resolveImagePath calls it only in its Q branch.
     */
    @SuppressLint("NewApi")
    public static String copyUriToCache(Uri contentUri) {
        if (contentUri == null) {
            return null;
        }

        if (contentUri.getScheme().equals("file")) {
            return contentUri.getPath();
        }

        File cacheFile = null;

        if (contentUri.getScheme().equals("content")) {
            ContentResolver contentResolver = BaseApplication.instance.getContentResolver();
            // The name is a number from 1000 to 2000 plus the current millis, then the extension
            // for the content's MIME type: random 0.25 gives 1250, and with millis 5000 an
            // image/jpeg file is named 6250.jpg. An unknown type gives a null extension, which
            // concatenation writes as the text null.
            long fileId = System.currentTimeMillis();
            // the random part and the timestamp are added as numbers, not concatenated
            String fileName = Math.round((Math.random() + 1.0) * 1000.0) + fileId + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(contentUri));
            File cacheDir = new File(BaseApplication.instance.getExternalCacheDir() + "/image_cache");
            if (!cacheDir.exists()) {
                // mkdir creates only this last folder, so the external cache directory itself must
                // already exist.
                cacheDir.mkdir();
            }
            File outputFile = new File(cacheDir, fileName);
            try (InputStream inputStream = contentResolver.openInputStream(contentUri);
                 FileOutputStream fileOutputStream = new FileOutputStream(outputFile)) {
                FileUtils.copy(inputStream, fileOutputStream);
                // cacheFile is set only after the copy finishes, so an IOException makes the
                // method return null.
                cacheFile = outputFile;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return cacheFile == null ? null : cacheFile.getPath();
    }
}
