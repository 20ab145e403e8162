/*
 * Singleton comparator that orders chapter beans ascending by section_id read through
 * ValueUtils.toInt, so ids "2" and "10" sort 2 then 10, where string order would put "10" first.
 */
package app.reader.chapter.loader;

import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;

import app.util.ValueUtils;

import java.util.Comparator;

public final class BookChapterComparator implements Comparator<BookChapterBean> {
    public static final BookChapterComparator INSTANCE = new BookChapterComparator();

    @Override
    public final int compare(BookChapterBean first, BookChapterBean second) {
        return ValueUtils.toInt(first.getSection_id()) < ValueUtils.toInt(second.getSection_id()) ? -1 : (ValueUtils.toInt(first.getSection_id()) > ValueUtils.toInt(second.getSection_id()) ? 1 : 0);
    }
}
