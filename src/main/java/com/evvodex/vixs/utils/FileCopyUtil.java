/*
 * Copies all remaining bytes from an input stream into a file stream with Android's
 * FileUtils.copy.
 */
package com.evvodex.vixs.utils;

import android.os.FileUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件复制工具类
 */
public final class FileCopyUtil {

    public static void copy(InputStream in, FileOutputStream out) throws IOException {
        // Neither stream is closed here.
        FileUtils.copy(in, out);
    }

}
