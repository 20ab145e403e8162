/*
 * Prepares chapter text for the reader. It names chapter cache files, removes the chapter title
 * and replaces filtered words, re-indents the paragraphs, and writes the result to an encoded
 * cache file. A lazily created shared instance does the writing. The filtering itself is static
 * and uses the word list passed to it; writeChapterFile passes the static filterWords.
 */
package app.reader.page;

import android.text.TextUtils;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.vixs.bookdetail.entity.BookFilterWords;
import com.evvodex.vixs.bookdetail.entity.FilterWord;

import d.a0.AppHelper;

import com.evvodex.common.log.Logger.LogUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 章节过滤 工具类,主要用过滤屏蔽词
 */
public class ChapterTextFilter {
    /**
     * Volatile so that the double-checked locking in getInstance sees a fully built instance.
     */
    public static volatile ChapterTextFilter instance = null;
    /**
     * Word list used by writeChapterFile; when it is null, chapters are written without word
     * replacement.
     */
    public static BookFilterWords filterWords;


    static {
        new ThreadPoolExecutor(3, 5, 1L,
                TimeUnit.SECONDS, new LinkedBlockingQueue<>(50));//有界队列
    }

    /**
     * The result of f.c.b.a.a.O on the book id, "book" and the section id gets "disgest" appended
     * for paid chapters, so paid and free copies of one section get different names.
     */
    public static String cacheFileName(String bookId, String sectionId, boolean isPaid) {
        return f.c.b.a.a.O(bookId, "book", sectionId).append(isPaid ? "disgest" : "").toString();
    }

    public static ChapterTextFilter getInstance() {
        if (instance == null) {
            synchronized (ChapterTextFilter.class) {
                if (instance == null) {
                    instance = new ChapterTextFilter();
                }
            }
        }
        return instance;
    }

    public static String filterContent(BookFilterWords filters, String chapterContent, boolean isPaid, String chapterName) {

        StringBuilder sb = new StringBuilder();
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(chapterName)) {
            // The title is matched untrimmed but removed trimmed, and every occurrence in the text
            // is removed, not only the first.
            if (chapterContent != null && chapterContent.contains(chapterName)) {
                chapterContent = chapterContent.replace(chapterName.trim(), "");
            }
        }
        if (filters != null) {
            String tempContent = "";
            if (TextUtils.isEmpty(tempContent)) {
                tempContent = chapterContent;
            }
            long start = System.currentTimeMillis();
            List<FilterWord> filterData = filters.getFilterData();
            int size = filterData.size();//过滤的词汇数量
            String localLanguage = AppHelper.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
            // When Thai or Vietnamese is the stored language, taboo entries are used as plain
            // case-sensitive patterns. Otherwise each entry is wrapped in word boundaries and
            // matched ignoring case.
            boolean useI18n = "th".equals(localLanguage) || "vi".equals(localLanguage);

            for (int i = 0; i < size; i++) {

                // Each taboo entry is compiled as a regular expression, not a literal. The
                // substitute is a replaceAll replacement, so "$" and "\" in it keep their special
                // meaning. Entries apply in list order, each to the previous result.
                Pattern
                        mPattern = !useI18n ?
                        Pattern.compile(f.c.b.a.a.L("\\b").append(filterData.get(i).getTaboo()).append("\\b").toString(), Pattern.CASE_INSENSITIVE) :
                        Pattern.compile(filterData.get(i).getTaboo());
                Matcher m = mPattern.matcher(tempContent);
                tempContent = m.replaceAll(filterData.get(i).getSubstitute());
            }
            long endTime = System.currentTimeMillis();
            LogUtils.debug(f.c.b.a.a.L("过滤共花费时间ms：").append(endTime - start).toString());
            chapterContent = tempContent;
        }
        // Paragraphs are split at blank lines. Blank ones are dropped, and the rest are trimmed
        // and indented with two tabs when paid, four otherwise. For example "a\n\n\n\n b" splits
        // into "a", "" and " b" and becomes a and b, each indented, joined by one blank line.
        String[] split = chapterContent.split("\n\n");
        for (String line : split) {
            if (!TextUtils.isEmpty(line)) {
                if (!TextUtils.isEmpty(line.trim())) {
                    sb.append(isPaid ? "\t\t" : "\t\t\t\t").append(line.trim()).append("\n\n");
                }
            }
        }
        String content = sb.toString();
        // Only the separator after the last paragraph is removed; empty text yields an empty
        // string.
        if (content.endsWith("\n\n")) {
            content = content.substring(0, content.lastIndexOf("\n\n"));
        }
        return content;
    }

    /**
     * 缓存和保存已经分割的章节 AY
     */
    public void writeChapterFile(String bookId, String chapterId, String content, String chapterName) {
        // The filtered text goes into a working file. That file is passed to AppHelper.encodeChapterFile with the
        // "ay"-named target, then deleted.
        File file = AppHelper.getChapterCacheFile(bookId, chapterId);
        Writer cacheWriter = null;
        try {
            cacheWriter = new BufferedWriter(new FileWriter(file));
            // Always formatted as unpaid, so every paragraph gets four tabs.
            String nowChapterContent = filterContent(filterWords, content, false, chapterName);
            cacheWriter.write(nowChapterContent);
            // Flushed before the file is handed to AppHelper.encodeChapterFile, so buffered text is not left out.
            cacheWriter.flush();
            File cacheFile = AppHelper.getChapterCacheFile(bookId, chapterId + "ay");
            AppHelper.encodeChapterFile(file, cacheFile);
            LogUtils.info("ay" + "  set  " + "目标" + " 存储: " + " fileName" + chapterId + "  来源 : " + file.getAbsolutePath());
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            AppHelper.closeQuietly(cacheWriter);
        }
    }

}
