/*
 * Hosts the chapter editor where an author writes a chapter title and body, saves drafts, moves on
 * to a submit screen and calls AI helpers. Opening extras choose what loadData fetches, and
 * ChapterEditPresenter returns each result through the AddChapterVew callbacks below, which fill
 * the inputs or open a dialog. Four AI dialogs are kept in fields so they can be hidden and
 * reshown instead of rebuilt, and the remaining AI request count in aiUseNum is refreshed after
 * each AI reply. Back presses close the open dialogs one at a time before the page itself may
 * close.
 */
package com.evvodex.vixs.author.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IBus;
import com.evvodex.common.event.RxBusImpl;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.LoadDialog;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.dialog.AuthorAICheckDialog;
import com.evvodex.vixs.author.dialog.AuthorAIContinueDialog;
import com.evvodex.vixs.author.dialog.AuthorAIDialog;
import com.evvodex.vixs.author.dialog.AuthorAISelectDialog;
import com.evvodex.vixs.author.entity.AiAppraiseEntity;
import com.evvodex.vixs.author.entity.AiContinueWriteEntity;
import com.evvodex.vixs.author.entity.AiInfoEntity;
import com.evvodex.vixs.author.entity.AiType;
import com.evvodex.vixs.author.entity.ChapterDraftInfoEntity;
import com.evvodex.vixs.author.entity.QueryChapterEntity;
import com.evvodex.vixs.author.entity.SaveDraftEntity;
import com.evvodex.vixs.author.event.NovelInfoEvent;
import com.evvodex.vixs.author.event.SaveDraftEvent;
import com.evvodex.vixs.author.presenter.ChapterEditPresenter;
import com.evvodex.vixs.databinding.ActivityChapterEditBinding;
import com.evvodex.vixs.databinding.DialogAuthorAiCheckBinding;
import com.evvodex.vixs.utils.FilterUtils;
import com.evvodex.vixs.utils.JumpHelper;
import com.evvodex.vixs.utils.KeyboardHelper;
import com.evvodex.vixs.utils.WordsCalculationUtil;
import com.evvodex.vixs.widget.ChapterEditView;
import com.evvodex.vixs.widget.PointLoadingDialog;

import java.util.HashMap;
import java.util.Objects;

/**
 * Each presenter callback closes the loading dialog its own request opened: chapter, draft and
 * save calls use the base showLoadingDialog, while AI calls use loadDialog.
 */
public class AuthorChapterEditActivity extends BaseActivity implements ChapterEditPresenter.AddChapterVew {

    public static final int defaultCode = 0;

    /**
     * Built in initView and detached in onDestroy, so presenter calls are only valid between those
     * two points.
     */
    public ChapterEditPresenter presenter;

    /**
     * Created on first use by showLoadDialog and reused after that; only AI requests show it.
     */
    public LoadDialog loadDialog;
    /**
     * A new selectDialog is built on every expand, while aiDialog, continueDialog and checkDialog
     * are built once and reshown, so their contents survive being hidden.
     */
    public AuthorAISelectDialog selectDialog;
    public AuthorAIDialog aiDialog;
    public AuthorAIContinueDialog continueDialog;
    public AuthorAICheckDialog checkDialog;

    public String bookName = "";
    public String bookId = "";
    public String chapterId = "";
    public String draftId = "";


    /**
     * The text last loaded or saved; onBackPressed compares the live inputs with these two fields
     * to decide whether to offer a save prompt.
     */
    public String chapterTitle = "";
    public String chapterContent = "";
    public String authorNote = "";
    /**
     * Set only by showChapter and passed unchanged to the submit screen; a new chapter or a draft
     * keeps the zero defaults.
     */
    public int publishMode = 0;
    public long publishTime = 0L;
    public int status = 0;

    /**
     * Remaining AI requests, set by showAiInfo and by every appraise or continue reply; the
     * selection dialog refuses a choice while it is zero or less.
     */
    public int aiUseNum = 0;


    /**
     * Starts a blank chapter: empty chapterId and draftId make loadData skip both content loads
     * and fetch only the AI info.
     */
    public static void startChapterEdit(Context context, String bookName, String bookId) {
        Intent intent = new Intent(context, AuthorChapterEditActivity.class);
        intent.putExtra("bookName", bookName);
        intent.putExtra("bookId", bookId);
        intent.putExtra("chapterId", "");
        intent.putExtra("draftId", "");
        context.startActivity(intent);
    }

    /**
     * Opens an existing chapter: loadData loads it by bookId and chapterId.
     */
    public static void start(Context context, String bookId, String chapterId, String bookName, String chapterName) {
        Intent intent = new Intent(context, AuthorChapterEditActivity.class);
        intent.putExtra("bookName", bookName);
        intent.putExtra("bookId", bookId);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("draftId", "");
        context.startActivity(intent);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The presenter is given the activity as both context and view, so its results come back
        // to the callbacks in this class.
        presenter = new ChapterEditPresenter(this);
        presenter.attach(this, this);

        Window window = getWindow();
        // The window resizes above the soft keyboard, which keeps the bottom of the editor and its
        // continuation area visible while typing.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and newer the content draws behind the system bars, so the insets listener
            // on the title bar below has to supply the spacing.
            WindowCompat.setDecorFitsSystemWindows(window, false);
        }

        ViewCompat.setOnApplyWindowInsetsListener(((ActivityChapterEditBinding) viewBinding).addChapterTitle, new ListenerDispatcher(1));

        ((ActivityChapterEditBinding) viewBinding).addChapterBack.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                onBackPressed();
            }
        });

        ((ActivityChapterEditBinding) viewBinding).addChapterDraft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {

                // Saving a draft needs both a title and a body; either one empty shows a toast and
                // sends no request.
                if (TextUtils.isEmpty(((ActivityChapterEditBinding) viewBinding).chapterTitleInput.getText())) {
                    ToastUtils.showResource(R.string.chapter_name_empty, 0);
                    return;
                }

                if (TextUtils.isEmpty(((ActivityChapterEditBinding) viewBinding).chapterContentInput.getText())) {
                    ToastUtils.showResource(R.string.chapter_text_empty, 0);
                    return;
                }

                showLoadingDialog();
                HashMap<String, String> params = new HashMap<>();
                // draftId stays empty until onDraftSaved stores the id the server returns, so
                // later saves from this page send that same id.
                params.put("book_id", bookId);
                params.put("draft_id", draftId);
                params.put("title", ((ActivityChapterEditBinding) viewBinding).chapterTitleInput.getText().toString());
                // The word count is worked out on the client from the body text and sent as a
                // string, for example "1500".
                params.put("words_number", "" + WordsCalculationUtil.countWords(((ActivityChapterEditBinding) viewBinding).chapterContentInput.getText().toString()));
                params.put("content", ((ActivityChapterEditBinding) viewBinding).chapterContentInput.getText().toString());
                params.put("author_note", authorNote);

                // Passing true keeps the page open after a successful save, because onDraftSaved
                // finishes only when backExit is false.
                presenter.saveDraft(true, params);

            }
        });

        ((ActivityChapterEditBinding) viewBinding).addChapterNext.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                submitChapter();

            }
        });


        ((ActivityChapterEditBinding) viewBinding).chapterContentInput.setChapterEditViewListener(new ChapterEditView.ChapterEditViewListener() {
            @Override
            public void onClear() {

                // Clearing the suggestion closes the continuation dialog and gives editing back to
                // the user.
                if (continueDialog != null) {
                    continueDialog.dismiss();
                }

                setEditable(true);

            }

            @Override
            public void onDiscard() {

                // Asks for a fresh continuation of the whole current body, the same request that
                // NOVEL_CONTINUATION sends in handleAiType.
                showLoadDialog();

                // 继续写
                String chapterContent = ((ActivityChapterEditBinding) viewBinding).chapterContentInput.getText().toString();
                presenter.continueWrite(chapterContent);
            }

            @Override
            public void onAccept() {
                if (continueDialog != null) {
                    continueDialog.dismiss();
                }

                setEditable(true);

            }

            @Override
            public void onExpand() {

                // 选择AI
                int aiUseNum = AuthorChapterEditActivity.this.aiUseNum;
                // The count is copied into the selection dialog's arguments, but onAiSelected
                // checks the live field again when a choice is made.
                showAiFun(aiUseNum);


            }

            @Override
            public void onAiTypeSettings(AiType aiType) {
                ((ActivityChapterEditBinding) viewBinding).chapterContentInput.binding.optionOne.setVisibility(View.GONE);
                switch (aiType) {

                    case INSPIRATION:
                    case CHAPTER_SUMMARIES:
                    case NAME_CHARACTERS:
                    case NOVEL_OUTLINE:
                    case STORY_SETUP:

                        if (aiDialog != null) {
                            aiDialog.dismiss();
                            aiDialog = null;
                        }

                        break;
                    case ARTICLE_CHECK:
                        // 检测

                        if (checkDialog != null) {
                            checkDialog.dismiss();
                            checkDialog = null;
                        }

                        break;
                }
            }

            @Override
            public void onAiTypeAction(AiType aiType) {
                // Card actions from the edit view take the same route as choices made in the
                // selection dialog.
                handleAiType(AuthorChapterEditActivity.this, aiType);
            }
        });

        // 接收传参
        Intent intent = getIntent();
        // loadData later reads these ids to choose which content to fetch.
        if (null != intent) {
            bookName = intent.getStringExtra("bookName");
            bookId = intent.getStringExtra("bookId");
            chapterId = intent.getStringExtra("chapterId");
            draftId = intent.getStringExtra("draftId");
        }

        ((ActivityChapterEditBinding) viewBinding).chapterTitleInput.setFilters(new InputFilter[]{FilterUtils.getEmojiFilter()});
        ((ActivityChapterEditBinding) viewBinding).chapterContentInput.setFilters(new InputFilter[]{FilterUtils.getEmojiFilter(), new InputFilter.LengthFilter(100_000)});

    }

    /**
     * Builds and shows a new selection dialog each time it is called, passing the remaining AI
     * count as an argument.
     */
    private void showAiFun(int aiUseNum) {

        selectDialog = new AuthorAISelectDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("aiUseNum", aiUseNum);
        selectDialog.setArguments(bundle);
        selectDialog.listener = new AuthorAISelectDialog.AIListener() {
            @Override
            public void onAiSelected(AiType type) {

                // Reads the field rather than the argument, so a count refreshed after the dialog
                // opened still applies; at zero only a toast is shown.
                if (AuthorChapterEditActivity.this.aiUseNum <= 0) {
                    ToastUtils.showResource(R.string.ai_use_empty, 0);
                    return;
                }

                handleAiType(AuthorChapterEditActivity.this, type);

            }
        };
        selectDialog.show(getSupportFragmentManager(), "aiSelectDialog");
    }

    /**
     * 处理AI卡片点击
     *
     * @param activity 当前页面
     * @param type     AI卡片类型
     */
    public static void handleAiType(AuthorChapterEditActivity activity, AiType type) {

        ((ActivityChapterEditBinding) activity.viewBinding).chapterContentInput.binding.optionOne.setVisibility(View.GONE);

        switch (type) {
            case INSPIRATION:
            case CHAPTER_SUMMARIES:
            case NAME_CHARACTERS:
            case NOVEL_OUTLINE:
            case STORY_SETUP:

                if (activity.selectDialog != null) {
                    activity.selectDialog.dismiss();
                }

                // The generator dialog is built once; choosing inside it calls hideAiDialog, which
                // hides the dialog without removing the fragment.
                if (activity.aiDialog == null) {
                    activity.aiDialog = new AuthorAIDialog();
                    Bundle bundle = new Bundle();
                    activity.aiDialog.setArguments(bundle);

                    activity.aiDialog.listener = new AuthorAIDialog.AIListener() {
                        @Override
                        public void onAiSelected(AiType selected) {
                            activity.hideAiDialog(selected);
                        }
                    };
                }

                // A fragment that is still added but hidden is shown again through its Dialog,
                // because calling show on the fragment again would add the same fragment a second
                // time.
                if (activity.aiDialog.isAdded()) {
                    if (activity.aiDialog.getDialog() != null) {
                        activity.aiDialog.getDialog().show();
                    }
                } else {
                    activity.aiDialog.show(activity.getSupportFragmentManager(), "authorAIDialog");
                }

                ((ActivityChapterEditBinding) activity.viewBinding).addChapterTitle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.aiDialog.selectTabByType(type);
                    }
                }, 100);

                break;
            case NOVEL_CONTINUATION:

                activity.showLoadDialog();
                String chapterContent = ((ActivityChapterEditBinding) activity.viewBinding).chapterContentInput.getText().toString();
                activity.presenter.continueWrite(chapterContent);

                break;
            case ARTICLE_CHECK:

                // 检测

                if (activity.checkDialog == null || !activity.checkDialog.isAdded()) {
                    activity.showLoadDialog();
                    String content = ((ActivityChapterEditBinding) activity.viewBinding).chapterContentInput.getText().toString();
                    activity.presenter.appraise(content);
                } else {
                    activity.showAiCheckDialog();
                }

                break;
        }
    }

    @Override
    public final ViewBinding initViewBinding() {
        return ActivityChapterEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void loadData() {

        if (!TextUtils.isEmpty(bookId) && !TextUtils.isEmpty(chapterId)) {
            showLoadingDialog();
            presenter.loadChapter(bookId, chapterId);
        }

        if (!TextUtils.isEmpty(bookId) && !TextUtils.isEmpty(draftId)) {
            showLoadingDialog();
            presenter.loadChapterDraft(draftId);
        }

        // 加载ai剩余
        presenter.loadAiInfo();
    }

    @Override
    public final void showChapter(QueryChapterEntity entity) {

        dismissLoadingDialog();

        chapterTitle = entity.getTitle();
        chapterContent = entity.getContent();
        authorNote = entity.getAuthorNote();

        publishMode = entity.getPublishMode();
        // The scheduled time arrives in seconds and is kept in milliseconds, for example 60
        // becomes 60,000.
        publishTime = entity.getCrontabTime() * 1000L;
        status = entity.getStatus();

        showChapterContent();
    }


    @Override
    public final void showChapterDraft(ChapterDraftInfoEntity entity) {

        dismissLoadingDialog();

        chapterTitle = entity.getTitle();
        chapterContent = entity.getContent();
        authorNote = entity.getAuthorNote();

        showChapterContent();
    }

    /**
     * Empty loaded values leave the inputs untouched, so any text already in them stays.
     */
    public final void showChapterContent() {

        if (!TextUtils.isEmpty(chapterTitle)) {
            ((ActivityChapterEditBinding) viewBinding).chapterTitleInput.setText(chapterTitle);
        }

        if (!TextUtils.isEmpty(chapterContent)) {
            ((ActivityChapterEditBinding) viewBinding).chapterContentInput.setText(chapterContent);
        }
    }

    @Override
    public final void showAiInfo(AiInfoEntity entity) {
        // Only refreshes the count; nothing on screen changes until the user next opens the AI
        // selection.
        aiUseNum = entity.getRemainRequestNum();
    }

    @Override
    public final void showAppraise(AiAppraiseEntity entity) {

        if (selectDialog != null) {
            selectDialog.dismiss();
        }
        if (loadDialog != null) {
            loadDialog.dismiss();
        }

        // The reply's count replaces the local one, so each appraisal lowers aiUseNum by whatever
        // the server reports.
        aiUseNum = entity.getRemainRequestNum();

        showAiCheckDialog();

        // The result text is set 100 ms after the dialog is shown, because a newly added dialog
        // may not have its binding yet; a null binding skips the update.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DialogAuthorAiCheckBinding binding = checkDialog.binding;
                if (binding != null) {
                    binding.contentView.setText(entity.getText());
                }
            }
        }, 100);
    }

    @Override
    public final void showContinueWrite(AiContinueWriteEntity entity) {

        if (selectDialog != null) {
            selectDialog.dismiss();
        }

        if (loadDialog != null) {
            loadDialog.dismiss();
        }

        aiUseNum = entity.getRemainRequestNum();

        // The continuation dialog and its listener are built once; later replies reuse them and
        // only swap the banner content.
        if (continueDialog == null) {
            continueDialog = new AuthorAIContinueDialog();
            Bundle bundle = new Bundle();
            continueDialog.setArguments(bundle);
            continueDialog.listener = new AuthorAIContinueDialog.AiContinueListener() {
                @Override
                public void onDismissed() {
                    Logger.info("触发 onDialogDismiss");
                    // When the dialog goes away, the spacer view shrinks to a height of 1 pixel so
                    // the editor takes back the space.
                    ViewGroup.LayoutParams layoutParams = ((ActivityChapterEditBinding) viewBinding).chapterView.getLayoutParams();
                    layoutParams.height = 1;
                    ((ActivityChapterEditBinding) viewBinding).chapterView.setLayoutParams(layoutParams);
                }

                @Override
                public void onHeightReady(int height) {
                    ViewGroup.LayoutParams layoutParams = ((ActivityChapterEditBinding) viewBinding).chapterView.getLayoutParams();
                    // The spacer takes the dialog's reported height, for example 600 px, so the
                    // bottom of the chapter text is not hidden behind the dialog.
                    layoutParams.height = height;
                    ((ActivityChapterEditBinding) viewBinding).chapterView.setLayoutParams(layoutParams);
                }

                @Override
                public void onContentSelected(String content) {
                    // 显示续写内容
                    ChapterEditView editView = ((ActivityChapterEditBinding) viewBinding).chapterContentInput;
                    // Ignores empty content and content equal to what is already shown, which
                    // avoids redrawing the same suggestion. pendingText must not be null here,
                    // since equals is called on it.
                    if (!TextUtils.isEmpty(content) && !editView.pendingText.equals(content)) {
                        editView.pendingText = content;
                        editView.binding.continueTextView.setVisibility(View.VISIBLE);
                        editView.binding.continueTextView.setText(editView.pendingText);
                        editView.binding.continueActionView.setVisibility(View.VISIBLE);
                        editView.scrollToBottom();
                    }
                }

                @Override
                public void onConfirm() {

                    // Confirming requests another continuation of the whole current body; the
                    // reply comes back through this same method.
                    showLoadDialog();

                    String chapterContent = ((ActivityChapterEditBinding) viewBinding).chapterContentInput.getText().toString();
                    presenter.continueWrite(chapterContent);
                }

                @Override
                public void onCancel() {

                    ((ActivityChapterEditBinding) viewBinding).chapterContentInput.appendPendingText();

                    if (continueDialog != null) {
                        continueDialog.dismiss();
                    }

                    setEditable(true);

                }
            };
        }

        // show is skipped when the fragment is already attached, which happens when a second reply
        // arrives while the dialog is open.
        if (!continueDialog.isAdded()) {
            continueDialog.show(getSupportFragmentManager(), "aiContinueDialog");
        }

        // 先隐藏光标，不显示键盘
        setEditable(false);

        // The banner is filled 500 ms later so the newly shown dialog has finished building its
        // views before setupBanner uses them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                continueDialog.setupBanner(entity);
            }
        }, 500);

    }


    @Override
    public final void onDraftSaved(boolean backExit, String title, String content, SaveDraftEntity entity) {
        dismissLoadingDialog();

        // 保存成功，更新填入数据
        draftId = entity.getDraftId();

        chapterTitle = title;
        chapterContent = content;

        // 通知更新章节数据
        IBus bus = BusManager.getBus();
        ((RxBusImpl) bus).post(new NovelInfoEvent());
        IBus draftBus = BusManager.getBus();
        ((RxBusImpl) draftBus).post(new SaveDraftEvent());

        ToastUtils.showResource(R.string.save_success, 0);

        // The draft button passes true and stays on the page; a caller passing false closes the
        // page after the toast.
        if (!backExit) {
            finish();
        }
    }

    @Override
    public final void onChapterError(String msg) {
        // A failed chapter or draft load closes the editor instead of leaving an empty form.
        dismissLoadingDialog();
        ToastUtils.showMessage(0, msg);
        finish();
    }

    @Override
    public final void onDraftError(String msg) {
        dismissLoadingDialog();
        ToastUtils.showMessage(0, msg);
        finish();
    }

    @Override
    public final void onSaveDraftError(String msg) {
        // A failed save keeps the page open so the user's text is not lost.
        dismissLoadingDialog();
        ToastUtils.showMessage(0, msg);
    }


    @Override
    public final void onAppraiseError(String msg) {

        // AI failures close only the AI loading dialog and leave aiUseNum unchanged.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        ToastUtils.showMessage(0, msg);
    }

    @Override
    public final void onContinueWriteError(String msg) {

        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        ToastUtils.showMessage(0, msg);
    }

    /**
     * The title is locked through its cursor and focus flags, while the body uses the edit view's
     * own setCanEdit.
     */
    public final void setEditable(boolean editable) {
        ((ActivityChapterEditBinding) viewBinding).chapterTitleInput.setCursorVisible(editable);
        ((ActivityChapterEditBinding) viewBinding).chapterTitleInput.setFocusable(editable);
        ((ActivityChapterEditBinding) viewBinding).chapterTitleInput.setFocusableInTouchMode(editable);

        ((ActivityChapterEditBinding) viewBinding).chapterContentInput.setCanEdit(editable);
    }

    /**
     * Records the chosen type on the edit view, then hides the matching dialog instead of
     * dismissing it, so the fragment stays added and handleAiType or showAiCheckDialog can show it
     * again with its state intact.
     */
    public final void hideAiDialog(AiType aiType) {

        ((ActivityChapterEditBinding) viewBinding).chapterContentInput.setAiType(aiType);

        switch (aiType) {
            case INSPIRATION:
            case CHAPTER_SUMMARIES:
            case NAME_CHARACTERS:
            case NOVEL_OUTLINE:
            case STORY_SETUP:

                if (aiDialog != null && aiDialog.isAdded()) {
                    if (aiDialog.getDialog() != null) {
                        aiDialog.getDialog().hide();
                    }
                }

                break;
            case ARTICLE_CHECK:
                if (checkDialog != null && checkDialog.isAdded()) {
                    if (checkDialog.getDialog() != null) {
                        checkDialog.getDialog().hide();
                    }
                }

                break;
        }

    }

    /**
     * Closes the selection and generator dialogs first so that only the check dialog is on screen,
     * then builds the check dialog once and shows or reshows it.
     */
    public final void showAiCheckDialog() {
        if (selectDialog != null) {
            selectDialog.dismiss();
        }

        if (aiDialog != null) {
            aiDialog.dismiss();
        }

        if (checkDialog == null) {
            checkDialog = new AuthorAICheckDialog();
            Bundle bundle = new Bundle();
            checkDialog.setArguments(bundle);
            checkDialog.listener = new AuthorAICheckDialog.AICheckListener() {
                @Override
                public void onCancel() {

                    // This listener's cancel sends a new appraisal of the current body, which
                    // replaces the text the dialog shows.
                    showLoadDialog();
                    String content = ((ActivityChapterEditBinding) viewBinding).chapterContentInput.getText().toString();
                    presenter.appraise(content);
                }

                @Override
                public void onConfirm() {

                    hideAiDialog(AiType.ARTICLE_CHECK);

                }

                @Override
                public void onRetry() {
                    setEditable(true);
                }
            };
        }

        // Same reshow rule as the generator dialog: an added fragment is shown through its Dialog
        // and not added again.
        if (checkDialog.isAdded()) {
            if (checkDialog.getDialog() != null) {
                checkDialog.getDialog().show();
            }
        } else {
            checkDialog.show(getSupportFragmentManager(), "aiCheckDialog");
        }


    }

    /**
     * Checks the same two empty cases as the draft button, then opens the submit screen with the
     * live text and the publish fields that were loaded; this page stays open underneath.
     */
    public final void submitChapter() {
        if (TextUtils.isEmpty(((ActivityChapterEditBinding) viewBinding).chapterTitleInput.getText())) {
            com.applovin.impl.sdk.ad.f.k(mContext, R.string.chapter_name_empty, 0);
            return;
        }

        if (TextUtils.isEmpty(((ActivityChapterEditBinding) viewBinding).chapterContentInput.getText())) {
            com.applovin.impl.sdk.ad.f.k(mContext, R.string.chapter_text_empty, 0);
            return;
        }

        // 隐藏弹出键盘
        KeyboardHelper.closeKeyboard(((ActivityChapterEditBinding) viewBinding).chapterTitleInput);

        Intent intent = new Intent(mContext, AuthorChapterSubmitActivity.class);
        intent.putExtra("bookName", bookName);
        intent.putExtra("bookId", bookId);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("draftId", draftId);
        intent.putExtra("chapterTitle", ((ActivityChapterEditBinding) viewBinding).chapterTitleInput.getText().toString());
        intent.putExtra("chapterContent", ((ActivityChapterEditBinding) viewBinding).chapterContentInput.getText().toString());
        intent.putExtra("authorNote", authorNote);
        intent.putExtra("publishMode", publishMode);
        intent.putExtra("publishTime", publishTime);
        intent.putExtra("status", status);
        mContext.startActivity(intent);
    }

    /**
     * Each press closes one layer, in this order: selection, generator, continuation, check; only
     * when none is attached does the page check for unsaved text.
     */
    @Override
    public final void onBackPressed() {

        if (selectDialog != null && selectDialog.isAdded()) {
            selectDialog.dismiss();
            return;
        }

        if (aiDialog != null && aiDialog.isAdded()) {
            ((ActivityChapterEditBinding) viewBinding).chapterContentInput.binding.optionOne.setVisibility(View.GONE);
            aiDialog.dismiss();
            return;
        }

        if (continueDialog != null && continueDialog.isAdded()) {
            // 清除续写内容
            ChapterEditView editView = ((ActivityChapterEditBinding) viewBinding).chapterContentInput;
            // Leaving through back throws away the pending suggestion, unlike the dialog's cancel,
            // which appends it.
            editView.pendingText = "";
            editView.binding.continueTextView.setText("");
            editView.binding.continueTextView.setVisibility(View.GONE);
            editView.binding.continueActionView.setVisibility(View.GONE);
            continueDialog.dismiss();
            setEditable(true);
            return;
        }

        if (checkDialog != null && checkDialog.isAdded()) {
            checkDialog.dismiss();
            return;
        }

        // 内容有改动时提示保存，防止跳转过快
        if (((!TextUtils.isEmpty(((ActivityChapterEditBinding) viewBinding).chapterTitleInput.getText())
                && !TextUtils.isEmpty(((ActivityChapterEditBinding) viewBinding).chapterContentInput.getText())
                && !chapterTitle.equals("" + ((ActivityChapterEditBinding) viewBinding).chapterTitleInput.getText()))
                || !chapterContent.equals("" + ((ActivityChapterEditBinding) viewBinding).chapterContentInput.getText()))
                && JumpHelper.checkJumpInterval()) {

            KeyboardHelper.closeKeyboard(((ActivityChapterEditBinding) viewBinding).chapterTitleInput);

            // The prompt layout has exit and save-and-exit buttons, and both are handled by
            // AuthorMultiCallback.
            showCustomDialog(R.layout.dialog_author_chapter_back, new int[]{R.id.exitView, R.id.saveAndExitView},
                    new AuthorMultiCallback(this, 3));
            return;
        }

        finish();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detaching the presenter on destroy matters because its callbacks would otherwise
            // reach a finished page.
            presenter.detach();
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Logger.debug("章节内容开始重新绘制 onRestoreInstanceState");
        ((ActivityChapterEditBinding) viewBinding).chapterTitleInput.setText(savedInstanceState.getString("chapter_name"));
        ((ActivityChapterEditBinding) viewBinding).chapterContentInput.setText(savedInstanceState.getString("chapter_content"));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // requireNonNull throws if an input returns null text, rather than saving a missing value.
        outState.putString("chapter_name", Objects.requireNonNull(((ActivityChapterEditBinding) viewBinding).chapterTitleInput.getText()).toString());
        outState.putString("chapter_content", Objects.requireNonNull(((ActivityChapterEditBinding) viewBinding).chapterContentInput.getText()).toString());
        Logger.debug("章节内容开始保存 onSaveInstanceState");
        // The chapter keys are put first, and super then adds the base class state to the same
        // bundle.
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStop() {
        // The keyboard is closed whenever the page stops, including when the submit screen opens
        // over it.
        KeyboardHelper.closeKeyboard(((ActivityChapterEditBinding) viewBinding).chapterTitleInput);
        super.onStop();
    }

    /**
     * Builds the AI loading dialog once as cancellable, with no dim and no message, and shows it
     * only when it is not already showing, so repeated calls never stack dialogs.
     */
    public final void showLoadDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(mContext, new PointLoadingDialog(mContext));
            loadDialog.enableCancel();
            loadDialog.removeDimAmount();
            loadDialog.clearMessage();
        }

        if (!loadDialog.dialog.isShowing()) {
            loadDialog.show();
        }
    }
}
