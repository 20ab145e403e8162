/*
 * Holds a comic reader's chapter list and image-load progress, sends its network requests and
 * reports back through ComicReadView. CachedBookCallback fills chapters, and ComicSectionCallback
 * reads it to find neighbouring sections. loadedCount is shared with GlideCacheListener, which
 * raises it as each image preload finishes. preloadSection fetches a section's page list when the
 * stored lookup returns nothing or its pay state differs, then rewrites, saves and preloads every
 * page image.
 */
package app.reader.chapter.loader;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.entity.EventDataBean;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.bookreader.entity.ComicChapterBean;
import com.evvodex.vixs.bookreader.entity.ComicReadBean;
import com.evvodex.vixs.bookreader.entity.SectionContentBean;
import com.evvodex.vixs.entity.BaseTr;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.base.WeakValueHolder;

import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;

import com.evvodex.common.log.Logger.LogUtils;

import com.evvodex.common.utils.view.ToastUtils;

import app.track.event.EventLogger;

public class ComicReadPresenter extends WeakValueHolder<ComicReadPresenter.ComicReadView> {
    /**
     * Positions given to preloadSection and ComicSectionCallback are indexes into this list.
     */
    public List<ComicChapterBean> chapters = new ArrayList<>();

    /**
     * Raised by GlideCacheListener on every finished preload, success or failure.
     * ComicSectionCallback treats any value above zero as meaning the first preloads have already
     * run.
     */
    public int loadedCount = 0;

    public BookDetailEntity bookDetail;

    public Set<String> cachedSectionIds = new HashSet<>();

    public ComicReadPresenter(ComicReadView value) {
        super(value);
        // The view is cast to FragmentActivity, so a view that is not an activity throws
        // ClassCastException here.
        attach(value, (FragmentActivity) value);
    }

    public void addToBookcase(final String bookId, final String bookName, final String section, final String source) {
        EventLogger.logAddBookToShelf("readpage", bookId, bookName, "2");
        ApiRequest request = new ApiRequest("bookcase/add");
        request.addParam("book_id", bookId);
        request.addParam("book_type", "2");
        request.addParam("section", section);
        request.addParam("source", source);
        request.execute(new ResponseCallback() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showText(R.string.pay_failed);
            }

            @Override
            public void onSuccess(Object result) {
                BaseTr<String> tr = (BaseTr<String>) result;
                // Result codes 1 and 0 both show the added message and notify the view; any other
                // code shows the server's error text.
                if (tr.getResult() == 1) {
                    ToastUtils.showText(R.string.add_bookcase_succes);
                    value.onBookcaseAdded();
                } else if (tr.getResult() == 0) {
                    ToastUtils.showText(R.string.add_bookcase_succes);
                    value.onBookcaseAdded();
                } else {
                    ToastUtils.show(tr.getErrorMsg(), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    public void reportLoaded(boolean loaded) {
        EventDataBean eventData = new EventDataBean();
        eventData.is_loaded = loaded ? "1" : "0";
    }

    public void unlockSection(String book_id, String book_name, String book_type, String chapter_id, boolean auto, int free, int pos) {
        EventLogger.logUnlockBook("cartoon", book_id, book_name, "");
        ApiRequest unlockChapterRequest = new ApiRequest("user/unlock");
        unlockChapterRequest.addParam("book_id", book_id);
        unlockChapterRequest.addParam("book_type", book_type);
        unlockChapterRequest.addParam("section_id", chapter_id);
        // Flags are sent as strings: auto becomes "1" or "0", and free becomes its decimal form,
        // so 2 becomes "2".
        unlockChapterRequest.addParam("is_auto", auto ? "1" : "0");
        unlockChapterRequest.addParam("is_free", "" + free);
        // UnlockSubscriber receives the presenter, the list position and the book id for handling
        // the response.
        unlockChapterRequest.execute(new UnlockSubscriber(this, pos, book_id));
    }

    /**
     * 加载指定章节，本地没有或付费状态变化时从网络获取并预加载图片
     */
    public final void preloadSection(String bookId, String sectionId, int index) {
        ComicReadBean readBean = null;
        boolean needUpdate = false;
        // If index is outside chapters, readBean stays null and the section is always fetched.
        // Otherwise a stored copy is reused only when its is_pay matches the chapter's; for
        // example, stored 0 against chapter 1 forces a fetch.
        if (chapters != null && index < chapters.size()) {
            readBean = d.a0.AppHelper.findStoredComicChapter(bookId, sectionId);
            if (readBean != null && chapters.get(index).getIs_pay() == readBean.getIs_pay()) {
                needUpdate = false;
            } else {
                needUpdate = true;
            }
        }

        if (readBean == null || needUpdate) {
            ApiRequest request = new ApiRequest("cartoon/sectionContent");
            request.addParam("cartoon_id", bookId);
            request.addParam("section_id", sectionId);
            request.execute(new ResponseCallback<BaseTr<ComicReadBean>>() {
                @Override
                public void onSuccess(BaseTr<ComicReadBean> result) {
                    BaseTr<ComicReadBean> tr = result;
                    // Requires result 1 and a non-empty page list; anything else is ignored
                    // without telling the view, as failures are.
                    if (tr.getResult() == 1 && tr.getData().getSection_content() != null && tr.getData().getSection_content().size() > 0) {
                        //数据存储并预加载图片
                        ComicReadBean data = tr.getData();
                        // An exception on any page ends the loop, so later pages are neither saved
                        // nor preloaded, and the section itself is not saved.
                        try {
                            for (int i = 0; i < data.getSection_content().size(); i++) {
                                SectionContentBean bean = data.getSection_content().get(i);
                                String url = d.a0.AppHelper.parseComicUrl(bean.getUrl());
                                bean.setUrl(url);
                                bean.setCid(data.getCartoon_id());
                                bean.setSid(data.getSection_id());
                                // Each page records the section's list index, its own page number
                                // counted from 0 and the page count; the third of 12 pages gets
                                // currentpage 2 and parentSize 12.
                                bean.setPos(index);
                                bean.setCurrentpage(i);
                                bean.setParentSize(data.getSection_content().size());
                                bean.setUserId(d.a0.AppHelper.getUserId());
                                bean.saveAsync();
                                String msg = "cacheBitmap preload  sectionId=" + data.getSection_id() + "  i=" + i
                                        + " url=" + bean.getUrl();
                                LogUtils.log(msg);
                                // DiskCacheStrategy.DATA keeps the downloaded source bytes in
                                // Glide's disk cache, so the page can be shown later without
                                // downloading it again.
                                Glide.with(fragmentActivity).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).preload();
                            }
                            data.setUserId(d.a0.AppHelper.getUserId());
                            data.saveAsync();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(int code, String msg) {

                }
            });
        }
    }

    /**
     * Callbacks the reading screen implements; the presenter and its callbacks reach it through
     * value.
     */
    public interface ComicReadView {
        void isViewAttached();

        /**
         * 显示图书详情
         */
        void showBookDetail(BookDetailEntity detail);

        /**
         * 显示Toast
         */
        void showToast(String msg);

        void notifyDataChanged();

        void showPage(int position);

        void onBookcaseAdded();

        void onSectionLoaded(int number, boolean complete, ComicReadBean comic);

        void showNotice(String notice);

        void hideLoading();

        void notifyChapterUnlocked(int position);

        void showError(String msg);
    }

}
