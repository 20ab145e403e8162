/*
 * Handles the response for one comic section opened at a given position in the chapter list. On
 * success it fills each page bean with its parsed URL, ids, position, index and page count, then
 * saves the pages and the section synchronously. If loadedCount is not yet positive, it starts
 * Glide preloads whose listeners report progress; otherwise it reports the section as complete at
 * once. It then asks the presenter to preload the sections just before and after position. Every
 * view call here is guarded by presenter.isAttached().
 */
package app.reader.chapter.loader;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.entity.ComicReadBean;
import com.evvodex.vixs.bookreader.entity.SectionContentBean;
import com.evvodex.vixs.entity.BaseTr;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import org.litepal.LitePal;

import app.http.callback.ResponseCallback;

public class ComicSectionCallback extends ResponseCallback<BaseTr<ComicReadBean>> {
    public final ComicReadPresenter presenter;

    public final int position;

    public final String sectionId;

    public ComicSectionCallback(ComicReadPresenter presenter, int pos, String sectionId) {
        this.presenter = presenter;
        this.position = pos;
        this.sectionId = sectionId;
    }

    @Override
    public void onFailure(int code, String msg) {
        if (!presenter.isAttached()) return;
        presenter.value.showToast(msg);
    }

    @Override
    public void onSuccess(BaseTr<ComicReadBean> result) {
        BaseTr<ComicReadBean> tr = result;
        // A null response, or any result other than 1, shows the load-failed toast if the
        // presenter is still attached; a detached presenter returns without touching the view.
        if (!presenter.isAttached() || tr == null || tr.getResult() != 1) {
            if (!presenter.isAttached()) {
                return;
            }
            presenter.value.showToast(presenter.fragmentActivity.getString(R.string.load_comic_page_fail));
            return;
        }
        ComicReadBean data = tr.getData();
        //数据存储
        for (int i = 0; i < data.getSection_content().size(); i++) {
            SectionContentBean bean = data.getSection_content().get(i);
            bean.setUrl(d.a0.AppHelper.parseComicUrl(bean.getUrl()));
            bean.setCid(data.getCartoon_id());
            bean.setSid(data.getSection_id());
            bean.setPos(position);
            bean.setCurrentpage(i);
            bean.setParentSize(data.getSection_content().size());
            bean.setUserId(d.a0.AppHelper.getUserId());
        }
        // LitePal.saveAll and save run synchronously, so the pages are stored before image
        // preloading and neighbour loading begin.
        LitePal.saveAll(data.getSection_content());
        data.setUserId(d.a0.AppHelper.getUserId());
        data.save();
        //预加载图片，最多等待前10张
        if (presenter.isAttached()) {
            List<SectionContentBean> sectionContent = data.getSection_content();
            int loadedCount = presenter.loadedCount;
            // Zero or less means no image has finished yet, so preloads start. Otherwise the view
            // gets the section as complete straight away, with the current count.
            if (loadedCount <= 0) {
                // The page count capped at 10: 25 pages give 10, and 6 pages give 6. Every page is
                // still preloaded, but completion is reported once the count reaches this cap.
                int cacheMax = Math.min(sectionContent.size(), 10);
                for (SectionContentBean bean : sectionContent) {
                    FragmentActivity activity = presenter.fragmentActivity;
                    // Stops queuing preloads once the presenter no longer holds an activity.
                    if (activity == null) {
                        break;
                    }
                    RequestBuilder<Drawable> request = Glide.with(activity).load(bean.getUrl()).diskCacheStrategy(DiskCacheStrategy.DATA);
                    GlideCacheListener listener = new GlideCacheListener(presenter, cacheMax, sectionContent, bean, data);
                    request.listener(listener);
                    request.preload();
                }
            } else {
                presenter.value.onSectionLoaded(loadedCount, true, data);
            }
        }
        //自动加载前一章和后一章
        int prev = position - 1;
        if (prev >= 0 && prev < presenter.chapters.size()) {
            presenter.preloadSection(sectionId, presenter.chapters.get(prev).getSection_id(), prev);
        }
        int next = position + 1;
        if (next < presenter.chapters.size()) {
            presenter.preloadSection(sectionId, presenter.chapters.get(next).getSection_id(), next);
        }
    }


}
