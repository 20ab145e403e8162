/*
 * Lists a book's chapter drafts page by page and publishes the selected ones in a single batch.
 * loadDraftList sends paging and sort values and passes the response to DraftBatchReleaseP$1.
 * batchRelease turns the drafts marked as selected into a JSON array and posts it as a JSON body.
 * Both methods report to the IView held as model.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.mode.MediaTypes;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.vixs.author.entity.BatchCreateChapterEntity;
import com.evvodex.vixs.author.entity.DraftListEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 草稿批量发布
public class DraftBatchReleaseP extends BasePresenter<DraftBatchReleaseP.IView> {

    public DraftBatchReleaseP(Object model) {
        super(model);
    }

    /**
     * page and limit are sent as decimal strings and sort is sent as given; page is also passed to
     * the callback so each result maps back to its request.
     */
    public final void loadDraftList(int page, int limit, String bookId, String sort) {
        BaseHttpRequest request = ViseHttp.a("writer.creation/getChapterDraftList");
        request.c("book_id", bookId);
        request.c("page", page + "");
        request.c("limit", limit + "");
        request.c("sort", sort);

        request.f(new DraftBatchReleaseP$1(this, page));
    }

    public final void batchRelease(List<DraftListEntity> chapterList) {
        JSONArray chapterArray = new JSONArray();

        // Unselected drafts are skipped, so when nothing is selected an empty array "[]" is still
        // posted.
        for (DraftListEntity chapter : chapterList) {
            // A JSONException while building one draft's object drops only that draft; the
            // remaining drafts are still added.
            try {
                if (chapter.isSelect()) {
                    JSONObject chapterObj = new JSONObject();
                    chapterObj.put("draft_id", chapter.getDraftId());
                    chapterObj.put("book_id", chapter.getBookId());
                    // local_time is the current time in whole seconds, and publish_time divides
                    // getPublishTime() by 1000, so 1234567 becomes 1234; the draft time is
                    // therefore treated as milliseconds.
                    chapterObj.put("local_time", System.currentTimeMillis() / 1000);
                    chapterObj.put("publish_mode", 1);
                    chapterObj.put("publish_time", chapter.getPublishTime() / 1000);
                    chapterArray.put(chapterObj);
                }
            } catch (JSONException e) {
                // ignore
            }
        }

        PostRequest request = ViseHttp.a("writer.creation/batchCreateChapter");
        // send the array as a JSON body
        request.content = chapterArray.toString();
        // The array is sent as the raw request content with a JSON media type, not as key-value
        // parameters.
        request.mediaType = MediaTypes.APPLICATION_JSON_TYPE;

        request.f(new ACallback<BaseTr<BatchCreateChapterEntity>>() {
            @Override
            public void a(int errcode, String errmsg) {
                model.onBatchReleaseError(errmsg);
            }

            @Override
            public void b(BaseTr<BatchCreateChapterEntity> o) {
                BaseTr<BatchCreateChapterEntity> tr = o;
                if (activity != null && !activity.isDestroyed()) {
                    // Only the result value decides success here; the data, which may be null, is
                    // passed straight to onBatchReleased.
                    if (tr.getResult() == 1) {
                        model.onBatchReleased(tr.getData());
                    } else {
                        model.onBatchReleaseError(tr.getErrorMsg());
                    }
                }
            }
        });
    }

    public interface IView {
        void showDraftList(int page, List<DraftListEntity> draftEntitys);
        void onDraftListError(int page, String msg);

        void onBatchReleased(BatchCreateChapterEntity chapterEntity);
        void onBatchReleaseError(String msg);
    }
}
