/*
 * Reads and writes chapter text for books through one shared instance, using an in-memory map in
 * front of files located by BookManager. saveText stores the plain text in the map and, if
 * BookManager does not report the chapter as cached, encodes it with EN.ec and appends it to the
 * chapter file. readText first takes the chapter from the map and removes it, so each saved text
 * is served from memory once; after that it reads the whole file and decodes it with EN.euc.
 * readText, saveText and convert are synchronized on the instance, which also guards the map.
 */
package com.evvodex.vixs.bookreader.refactor.cache;

import android.text.TextUtils;

import com.evvodex.common.log.Logger;
import com.evvodex.vixs.bookreader.page.BookManager;

import d.a.sl.EN;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RefactorBookSaveUtils {

    static {
        new ThreadPoolExecutor(3, 5, 1L,
                TimeUnit.SECONDS, new LinkedBlockingQueue(50));
    }

    /**
     * The field is volatile so that the double-checked lock in getInstance never hands another
     * thread a partly built object.
     */
    public volatile static RefactorBookSaveUtils instance;

    /**
     * 缓存
     */
    public final HashMap<String, String> cache = new HashMap<String, String>();

    /**
     * The outer check avoids locking once the instance exists, and the inner check stops two
     * threads that both saw null from each creating one.
     */
    public static RefactorBookSaveUtils getInstance() {
        if (instance == null) {
            synchronized (RefactorBookSaveUtils.class) {
                if (instance == null) {
                    instance = new RefactorBookSaveUtils();
                }
            }
        }
        return instance;
    }


    public final synchronized String readText(String id, String chapterId) {
        String content = "";
        // Entries are keyed by chapterId alone, without the book id, and are removed on read, so a
        // second readText for the same chapter goes to the file.
        if (cache.containsKey(chapterId)) {
            content = cache.get(chapterId);
            cache.remove(chapterId);
            // Text taken from the map is returned as it was saved, without EN.euc, because the map
            // holds plain text and only the file holds encoded text.
            return content;
        }
        File file = BookManager.getBookFile(id, chapterId);
        FileInputStream fileInputStream = null;
        if (file.exists()) {
            if (file.isFile()) {
                try {
                    // 读取文件内容
                    fileInputStream = new FileInputStream(file);
                    // The buffer is sized from the file length cast to int and filled by a single
                    // read call; new String then decodes the bytes with the platform default
                    // charset.
                    byte[] bytes = new byte[(int) file.length()]; // 根据文件大小创建缓冲区
                    fileInputStream.read(bytes);
                    content = new String(bytes);
                } catch (FileNotFoundException e) {
                    // 处理文件未找到异常
                    Logger.c("文件未找到: " + chapterId + " 错误信息: " + e.toString());
                } catch (IOException e) {
                    // 处理读取文件内容异常
                    Logger.c("文件读取失败: " + chapterId + " 错误信息: " + e.toString());
                } finally {
                    // 关闭输入流
                    try {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    } catch (IOException e) {
                        // 处理关闭输入流异常
                        Logger.c("文件流关闭失败: " + e.toString());
                    }
                }
            } else {
                // 处理不是文件的情况
                Logger.c("路径不是文件: " + chapterId);
            }
        } else {
            // 处理文件不存在的情况
            Logger.c("文件不存在或路径错误: " + chapterId);
        }
        // Empty content from a missing file, a read error or an empty file is returned as ""
        // without decoding.
        if (!TextUtils.isEmpty(content)){
            content  = EN.euc(content);
        }
        return content;
    }


    public final synchronized String convert(String content, String chapterId, boolean alternate) {

        // When alternate is true, EN.a2 is called with 0 and chapterId; otherwise EN.a is called
        // with chapterId.
        if (alternate)
            content = EN.a2(0, content, chapterId);
        else
            content = EN.a(content, chapterId);
        return content;

    }


    public final synchronized void saveText(String bookId, String chapterId, String text) {
        // The map entry is written before the disk check, so a chapter already on disk still gets
        // a one-time in-memory copy.
        cache.put(chapterId, text);
        if (BookManager.isBookCached(bookId, chapterId)) { //如果已经存在，不用重新保存
            return;
        }
        File file = BookManager.getBookFile(bookId, chapterId);
        BufferedWriter writer = null;
        try {
            // Null or empty text becomes "", so the writer never receives null and an empty
            // chapter creates an empty file.
            if (!TextUtils.isEmpty(text)){
                text = EN.ec(text);
            }else {
                text ="";
            }
            // FileOutputStream is opened in append mode, so the new text is added after any bytes
            // already in the file.
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
            writer.write(text);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
