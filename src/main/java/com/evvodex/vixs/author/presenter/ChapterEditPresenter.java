/*
 * Backs the chapter editor: it queries a chapter, loads a saved draft, saves or publishes a draft,
 * and calls three AI endpoints for info, appraisal and continued writing. Each method sends one
 * request and routes the response to the AddChapterVew held as model. Only getResult() == 1 counts
 * as success, and the view is skipped when activity is null or destroyed. Only saveDraft uses the
 * separate ChapterEditPresenter$4 callback, because it must carry the request map back to
 * onDraftSaved. The methods share no state here, so the view may call them in any order.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.vixs.author.activity.ListenerDispatcher;
import com.evvodex.vixs.author.entity.AiAppraiseEntity;
import com.evvodex.vixs.author.entity.AiContinueWriteEntity;
import com.evvodex.vixs.author.entity.AiInfoEntity;
import com.evvodex.vixs.author.entity.ChapterDraftInfoEntity;
import com.evvodex.vixs.author.entity.QueryChapterEntity;
import com.evvodex.vixs.author.entity.SaveDraftEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.HashMap;

// 作家保存，续写，AI评估
public class ChapterEditPresenter extends BasePresenter<ChapterEditPresenter.AddChapterVew> {

    public ChapterEditPresenter(Object model) {
        super(model);
    }

    // 查询章节详情
    public final void loadChapter(String bookId, String chapterNum) {
        // The parameter chapterNum is sent under the key chapter_id.
        BaseHttpRequest request = ListenerDispatcher.buildPostRequest("writer.creation/queryChapter", "book_id", bookId, "chapter_id", chapterNum);

        request.f(new ACallback<BaseTr<QueryChapterEntity>>() {
            @Override
            public void a(int errcode, String errmsg) {
                if (activity != null && !activity.isDestroyed()) {
                    model.onChapterError(errmsg);
                }
            }

            @Override
            public void b(BaseTr<QueryChapterEntity> o) {
                BaseTr<QueryChapterEntity> tr = o;
                if (activity != null && !activity.isDestroyed()) {
                    if (tr.getResult() == 1 && tr.getData() != null) {
                        model.showChapter(tr.getData());
                    } else {
                        model.onChapterError(tr.getErrorMsg());
                    }
                }
            }
        });
    }

    // 保存或发布
    public final void saveDraft(boolean isPublish, HashMap<String, String> reqMap) {
        BaseHttpRequest request = ViseHttp.a("writer.creation/saveChapterAsDraft");
        // reqMap is added to the request whole, and ChapterEditPresenter$4 later reads its title
        // and content entries; if either key is absent, onDraftSaved receives null for it.
        request.addParams(reqMap);

        // isPublish itself is not added to the request; it is only handed back through
        // onDraftSaved so the view can tell a save from a publish.
        request.f(new ChapterEditPresenter$4(this, isPublish, reqMap));
    }

    // AI信息
    public final void loadAiInfo() {
        // Only a result of 1 with non-null data reaches showAiInfo; AddChapterVew has no error
        // method for this call, so other outcomes produce no view call.
        ViseHttp.a("writer.ai/info").f(new ACallback<BaseTr<AiInfoEntity>>() {
            @Override
            public void a(int errcode, String errmsg) {
            }

            @Override
            public void b(BaseTr<AiInfoEntity> o) {
                BaseTr<AiInfoEntity> tr = o;
                if (activity != null && !activity.isDestroyed()) {
                    if (tr.getResult() == 1 && tr.getData() != null) {
                        model.showAiInfo(tr.getData());
                    }
                }
            }
        });
    }

    // AI评估
    public final void appraise(String originTxt) {
        BaseHttpRequest request = ViseHttp.a("writer.ai/appraise");
        // The whole originTxt is sent under keyword; appraise and continueWrite differ only in
        // their endpoint and in which view methods receive the result.
        request.c("keyword", originTxt);

        request.f(new ACallback<BaseTr<AiAppraiseEntity>>() {
            @Override
            public void a(int errcode, String errmsg) {
                if (activity != null && !activity.isDestroyed()) {
                    model.onAppraiseError(errmsg);
                }
            }

            @Override
            public void b(BaseTr<AiAppraiseEntity> o) {
                BaseTr<AiAppraiseEntity> tr = o;
                if (activity != null && !activity.isDestroyed()) {
                    if (tr.getResult() == 1 && tr.getData() != null) {
                        model.showAppraise(tr.getData());
                    } else {
                        model.onAppraiseError(tr.getErrorMsg());
                    }
                }
            }
        });
    }

    // AI续写
    public final void continueWrite(String originTxt) {
        BaseHttpRequest request = ViseHttp.a("writer.ai/continueWrite");
        request.c("keyword", originTxt);

        request.f(new ACallback<BaseTr<AiContinueWriteEntity>>() {
            @Override
            public void a(int errcode, String errmsg) {
                if (activity != null && !activity.isDestroyed()) {
                    model.onContinueWriteError(errmsg);
                }
            }

            @Override
            public void b(BaseTr<AiContinueWriteEntity> o) {
                BaseTr<AiContinueWriteEntity> tr = o;
                if (activity != null && !activity.isDestroyed()) {
                    if (tr.getResult() == 1 && tr.getData() != null) {
                        model.showContinueWrite(tr.getData());
                    } else {
                        model.onContinueWriteError(tr.getErrorMsg());
                    }
                }
            }
        });
    }

    // 加载草稿内容
    public final void loadChapterDraft(String draftId) {
        BaseHttpRequest request = ViseHttp.a("writer.creation/getChapterDraftInfo");
        // Loads a saved draft by draft_id, whereas loadChapter reads a chapter by book id and
        // chapter id.
        request.c("draft_id", draftId);

        request.f(new ACallback<BaseTr<ChapterDraftInfoEntity>>() {
            @Override
            public void a(int errcode, String errmsg) {
                if (activity != null && !activity.isDestroyed()) {
                    model.onDraftError(errmsg);
                }
            }

            @Override
            public void b(BaseTr<ChapterDraftInfoEntity> o) {
                BaseTr<ChapterDraftInfoEntity> tr = o;
                if (activity != null && !activity.isDestroyed()) {
                    if (tr.getResult() == 1 && tr.getData() != null) {
                        model.showChapterDraft(tr.getData());
                    } else {
                        model.onDraftError(tr.getErrorMsg());
                    }
                }
            }
        });
    }

    /**
     * Pairs each request with a show method and, except for the AI info load, an error method that
     * takes a message.
     */
    public interface AddChapterVew {
        void showChapterDraft(ChapterDraftInfoEntity draftInfoEntity);
        void onDraftError(String msg);

        void showChapter(QueryChapterEntity chapterEntity);
        void onChapterError(String msg);

        void onDraftSaved(boolean isPublish, String title, String content, SaveDraftEntity saveEntity);
        void onSaveDraftError(String msg);

        void showAiInfo(AiInfoEntity aiInfoEntity);
        void showAppraise(AiAppraiseEntity appraiseEntity);
        void onAppraiseError(String msg);

        void showContinueWrite(AiContinueWriteEntity continueWriteEntity);
        void onContinueWriteError(String msg);
    }
}
