/*
 * Static file helpers for the reader cache: readable size strings, recursive deletion and size
 * totals, the cache directory path for the current language, and directory creation. Only
 * getCacheDirPath reads app state, the external or internal cache directory plus the saved
 * language; the other methods work on the File or path passed in.
 */
package com.evvodex.vixs.bookreader.page;

import util.ScrollMath;

import android.os.Environment;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.SPUtils;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;

public class FileUtils {

    public static String formatFileSize(long fileS) {
        // With pattern "#.00", 1536 bytes gives 1536/1024 = 1.5, formatted as "1.50KB".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString;
        String error = "0B";
        // Zero returns "0B" at once; negative sizes fall into the byte branch.
        if (fileS == 0)
            return error;
        if (fileS < 1024)
            fileSizeString = df.format((double) fileS) + "B";
        else if (fileS < 1048576)
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        else if (fileS < 1073741824)
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        else
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        // In locales whose decimal separator is a comma, "1,50KB" becomes "1.50KB".
        return fileSizeString.replace(",", ".");
    }

    /**
     * 删除planDir内的所有文件（文件夹本身保留）
     *
     * @param planDir basePath
     */
    public static void deleteFile(File planDir) {
        // Recurses into subdirectories and deletes only files, so the folder tree stays behind,
        // empty.
        if (planDir.isDirectory()) {
            File[] files = planDir.listFiles();
            for (File f : files) {
                deleteFile(f);
            }
        } else {
            if (planDir.exists())
                planDir.delete();
        }

    }

    public static String getCacheDirPath() {

        String cacheDirPath;
        // External cache is used only when storage is mounted and the directory is non-null;
        // otherwise the internal cache directory is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            if (FastManager.getInstance().application.getExternalCacheDir() != null) {
                cacheDirPath = FastManager.getInstance().application.getExternalCacheDir().getPath();
            } else {
                cacheDirPath = FastManager.getInstance().application.getCacheDir().getAbsolutePath();
            }
        } else {
            cacheDirPath = FastManager.getInstance().application.getCacheDir().getAbsolutePath();
        }
        StringBuilder stringBuilder = ScrollMath.newBuilder(cacheDirPath);
        stringBuilder.append(File.separator);
        // Appends the language saved under "LOCAL_LANGUAGE", defaulting to English's code, so each
        // language gets its own folder under the cache root.
        stringBuilder.append(SPUtils.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()));
        cacheDirPath = stringBuilder.toString();
        return cacheDirPath;
    }

    public static long getFileSize(File dir) throws Exception {
        long size = 0;
        if (dir.exists()) {
            File[] files = dir.listFiles();
            for (File file : files)
                if (file.isDirectory())
                    size += getFileSize(file);
                else {

                    if (file.exists()) {
                        FileInputStream fis = new FileInputStream(file);
                        // Each file's size is what FileInputStream.available() reports, summed
                        // through all subdirectories; a missing dir gives 0.
                        size += fis.available();
                        fis.close();
                    } else {
                        file.createNewFile();
                        size += 0;
                    }
                }
        }
        return size;
    }

    public static File ensureDir(String dirPath) {
        File f = new File(dirPath);
        if (!f.exists()) {
            f.mkdirs();
        } else if (!f.isDirectory() && f.canWrite()) {
            f.delete();
            f.mkdirs();
        }
        return f;
    }

}
