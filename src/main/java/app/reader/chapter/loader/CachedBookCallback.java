/*
 * Applies a cached chapter-list response to ComicReadPresenter. A usable result replaces the
 * presenter's chapters, refreshes the view and reports a successful load; any other outcome shows
 * the error message where one is given and reports a failed load.
 */
package app.reader.chapter.loader;

import com.evvodex.common.http.mode.CacheResult;
import com.evvodex.vixs.bookreader.entity.ComicChapterBean;
import com.evvodex.vixs.entity.BaseTr;

import java.util.ArrayList;
import java.util.Collection;

import app.http.callback.ResponseCallback;

/**
 * 缓存回调
 *
 */
public class CachedBookCallback extends ResponseCallback<CacheResult<BaseTr<ArrayList<ComicChapterBean>>>> {
    public final ComicReadPresenter presenter;

    public CachedBookCallback(ComicReadPresenter p) {
        this.presenter = p;
    }

    @Override
    public void onSuccess(CacheResult<BaseTr<ArrayList<ComicChapterBean>>> t) {
        //缓存成功
        CacheResult cacheResult = (CacheResult) t;
        cacheResult.toString();
        // A missing cache payload, or a presenter without an activity, ends handling here before
        // the view is touched.
        if (cacheResult.getCacheData() == null || presenter.fragmentActivity == null) {
            presenter.reportLoaded(false);
            return;
        }
        BaseTr tr = (BaseTr) cacheResult.getCacheData();
        // Only result 1 with non-null data counts as success. Clearing the list first makes it an
        // exact replacement rather than an append.
        if (tr.getResult() == 1 && tr.getData() != null) {
            presenter.chapters.clear();
            presenter.chapters.addAll((Collection<? extends ComicChapterBean>) tr.getData());
            presenter.value.notifyDataChanged();
            presenter.reportLoaded(true);
        } else {
            presenter.value.showToast(tr.getErrorMsg());
            presenter.reportLoaded(false);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        presenter.value.showToast(msg);
        presenter.reportLoaded(false);
    }
}
