/*
 * Adds up the byte sizes of all files under a folder, recursing into subfolders and summing each
 * file's length. An entry that does not exist contributes 0 and is logged.
 */
package com.evvodex.vixs.utils;

import com.evvodex.common.log.Logger;

import java.io.File;
import java.io.FileInputStream;

public class FileSizeUtil {

    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        File[] fileList = file.listFiles();
        // Example: a folder holding a 100-byte file and a subfolder with a 50-byte file returns
        // 150.
        for (int i = 0; i < fileList.length; i++) {
            if (fileList[i].isDirectory()) {
                size = size + getFolderSize(fileList[i]);
            } else {
                size = size + getSingleFolderSize(fileList[i]);
            }
        }
        return size;
    }

    private static long getSingleFolderSize(File file) throws Exception {
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                // The size is taken from the file's length.
                return file.length();
            }
        } else {
            file.createNewFile();
            Logger.log("获取文件大小失败!");
        }
        return 0;
    }

}
