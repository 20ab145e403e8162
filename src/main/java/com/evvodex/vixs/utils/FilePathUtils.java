package com.evvodex.vixs.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FilePathUtils {

    /**
     * Copies in 2048-byte chunks until EOF. Exceptions are swallowed, so a partial copy gives no
     * signal. Both streams are closed afterwards, including the caller's.
     */
    public static void copyStream(InputStream input, FileOutputStream output) {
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
                out.close();
                in.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns the DATA column of the first row, or null when the query gives no cursor or no rows.
     * getColumnIndexOrThrow throws if the provider lacks that column. The cursor is closed on
     * every path.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = MediaStore.Images.Media.DATA;

        String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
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
