/*
 * Glide listener attached to each page image of a section during preloading; success and failure
 * are handled the same way. Each outcome increments the presenter's shared loadedCount and reports
 * it through onSectionLoaded, with complete false below cacheMax and true exactly when the count
 * reaches it. sectionList and sectionContent only feed the log message.
 */
package app.reader.chapter.loader;

import android.graphics.drawable.Drawable;

import com.evvodex.vixs.bookreader.entity.ComicReadBean;
import com.evvodex.vixs.bookreader.entity.SectionContentBean;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import com.evvodex.common.log.Logger.LogUtils;

public class GlideCacheListener implements RequestListener {
    public final ComicReadPresenter presenter;

    public final int cacheMax;
    public final List sectionList;
    public final SectionContentBean sectionContent;
    public final ComicReadBean comic;

    public GlideCacheListener(ComicReadPresenter p, int cacheMax, List lists, SectionContentBean content, ComicReadBean comic) {
        this.presenter = p;
        this.cacheMax = cacheMax;
        this.sectionList = lists;
        this.sectionContent = content;
        this.comic = comic;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        presenter.loadedCount++;
        String msg = "cacheBitmap  fail: cacheMax" + cacheMax + "  total =" + sectionList.size() + " nowCount= " + presenter.loadedCount + "  url=" + sectionContent.getUrl();
        LogUtils.log(msg);
        // With cacheMax 10, counts 1 to 9 report incomplete and 10 reports complete. Counts from
        // 11 on, which come from pages past the first ten, report nothing.
        if (presenter.loadedCount < cacheMax) {
            presenter.value.onSectionLoaded(presenter.loadedCount, false, comic);
        } else if (presenter.loadedCount == cacheMax) {
            presenter.value.onSectionLoaded(presenter.loadedCount, true, comic);
        }

        // Returning false leaves the event unconsumed, so Glide still passes the result to its
        // target as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Object t, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable bitmap = (Drawable) t;
        presenter.loadedCount++;
        String msg = "cacheBitmap  success: cacheMax" + cacheMax + "  total =" + sectionList.size() + " nowCount= " + presenter.loadedCount + "  url=" + sectionContent.getUrl();
        LogUtils.log(msg);
        if (presenter.loadedCount < cacheMax) {
            presenter.value.onSectionLoaded(presenter.loadedCount, false, comic);
        } else if (presenter.loadedCount == cacheMax) {
            presenter.value.onSectionLoaded(presenter.loadedCount, true, comic);
        }
        return false;
    }
}
