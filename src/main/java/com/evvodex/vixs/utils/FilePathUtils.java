/*
 * Resolves a picked content or file Uri to a filesystem path, falling back to copying the content
 * into the cache folder. getPath tries the direct answers first and copies only when getDataColumn
 * yields nothing. copyStream does the byte copy and closes both streams.
 */
package com.evvodex.vixs.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FilePathUtils {

    /**
     * A file path for the picked uri: a file uri's own path, else the provider's DATA column,
     * else a copy of its content in the cache folder.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        try {
            // getColumnIndexOrThrow inside getDataColumn throws when the provider lacks the DATA
            // column. This catch turns that into the copy fallback, the same as a null result.
            path = getDataColumn(context, uri, null, null);
        } catch (Exception e) {
            // no DATA column: fall back to a copy
        }
        if (path != null) {
            return path;
        }
        // The cache file is named after the Uri's last path segment with slashes replaced, so
        // "a/b.jpg" becomes "a_b.jpg", and a Uri with no path gives the name "null". Two Uris with
        // the same last segment write to the same cache file, and the later copy overwrites the
        // earlier one.
        File copy = new File(context.getCacheDir(), String.valueOf(uri.getLastPathSegment()).replace('/', '_'));
        try {
            copyStream(context.getContentResolver().openInputStream(uri), new FileOutputStream(copy));
        } catch (Exception e) {
            // unreadable uri: the caller finds no file there
        }
        return copy.getPath();
    }

    public static void copyStream(InputStream input, FileOutputStream output) {
        // Copies in 2048-byte chunks through buffered streams. A read or write error ends the copy
        // silently, leaving whatever was already written.
        int size = 2048;
        byte[] buffer = new byte[size];
        BufferedInputStream in = new BufferedInputStream(input, size);
        BufferedOutputStream out = new BufferedOutputStream(output, size);
        try {
            int len;
            while ((len = in.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } catch (Exception e) {
            // ignore
        } finally {
            try {
                // Closing happens in finally, so both streams are released on success and on
                // error. The output is closed first, which also flushes any buffered bytes.
                out.close();
                in.close();
            } catch (Exception e) {
            }
        }
    }

    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = MediaStore.Images.Media.DATA;

        String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // Only the first row is read. A null cursor or an empty result returns null, and the
            // finally block closes the cursor whenever one was opened.
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
