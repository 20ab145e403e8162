/*
 * Maps a book's local path and chapter id to a chapter file under the novel cache directory.
 * getBookFile builds that path and prepares the file's parent directory, and isBookCached calls it
 * and then reads one line to judge whether the file holds text.
 */
package com.evvodex.vixs.bookreader.page;

import com.evvodex.vixs.constant.BussConstant;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;

/**
 * 书本管理类
 */
public class BookManager {

    public class Cache {}
    public BookManager() {
        new HashMap<String, Cache>();
    }


    public static File getBookFile(String localPath, String chapterId) {
        String groupPath = BussConstant.novelCachePath + localPath;
        // localPath is appended straight after novelCachePath, so "/b1" and chapter "c9" give
        // novelCachePath + "/b1/c9.Ay".
        String filePath = groupPath + File.separator + (chapterId) + ".Ay";
        // Locks on FileUtils.class, so concurrent calls to getBookFile run one at a time.
        synchronized (FileUtils.class) {
            File dir = new File(filePath);
            try {
                if (!dir.exists()) {
                    File parentDir = FileUtils.ensureDir(dir.getParent());
                    parentDir.createNewFile();
                } else {
                    File parentDir = new File(dir.getParent());
                    parentDir.mkdirs();
                    parentDir.createNewFile();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return dir;
        }
    }

    /**
     * 判断是否有缓存
     */
    public static boolean isBookCached(String localPath, String chapterId) {
        File file = getBookFile(localPath, chapterId);
        // If the file is absent, FileReader throws, the empty catch swallows it, and the result is
        // false.
        try (FileReader fr = new FileReader(file);
             BufferedReader br = new BufferedReader(fr)) {
            if (file.exists()) {
                String line = br.readLine();
                if (line != null) {
                    return true;
                } else {
                    // An empty file counts as not cached and is removed.
                    file.delete();
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

}
