/*
 * Chapter editor with a title field and a content field inside a scroll view. launch passes an
 * edit mode and a ChapterEntity, and initView copies the entity into fields and fills both
 * editors. Mode 1 makes the fields editable, mode 2 makes them read-only and shows the image
 * button, and any other mode makes them read-only and hides both controls. loadData asks the
 * presenter for the chapter order, which showChapterNum stores. submit gathers the texts, a word
 * count and ids into a map for SubmitChapterActivity. A global layout listener resizes the scroll
 * view as the visible window height changes, and back presses go through confirmExit.
 */
package com.evvodex.vixs.contribute.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.widget.MyEditText;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.ChapterEntity;
import com.evvodex.vixs.contribute.entity.ChapterNumEntity;
import com.evvodex.vixs.entity.BaseTr;

import d.a0.AppHelper;

import app.ui.binding.CompatToolbarBinding;
import app.ui.binding.RelativeEditScrollBinding;
import app.contribute.listener2.AddChapterBackListener;
import app.contribute.listener2.AddChapterClickListener;
import app.contribute.listener2.AddChapterDialogListener;
import app.contribute.listener2.AddChapterEditListener;
import app.author.data.ChapterNumCallback;
import app.author.data.ChapterNumPresenter;
import app.user.session.ClickThrottle;
import com.evvodex.vixs.utils.KeyboardHelper;

import java.util.HashMap;
import java.util.Objects;

public class AddChapterActivity extends BaseActivity implements ChapterNumPresenter.ChapterNumView, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Visible window height at the last accepted layout pass. 0 means no pass has been recorded
     * yet.
     */
    public int lastWindowHeight;
    public String bookId;
    /**
     * Set by showChapterNum and sent as list_order on submit. It stays 0 if submit runs before a
     * value arrives.
     */
    public int listOrder;
    public String bookName;
    public int bookStatus;
    public int type;
    /**
     * Defaults to "0" but is replaced by the entity's draft id whenever an entity is passed. Sent
     * as draft_id in every mode except 2.
     */
    public String draftId = "0";
    public int editType;
    /**
     * Layout for the exit-confirmation dialog in confirmExit. Mode 1 swaps it for the second
     * layout.
     */
    public int layoutId = R.layout.add_chapter_activity_layout_id;
    public ChapterNumPresenter presenter;

    public String sectionId;
    public String chapterTitle;
    public String chapterContent;

    public static final int defaultValue = 0;

    public static void launch(Context mContext, int editType, ChapterEntity entity) {
        Intent intent = new Intent(mContext, AddChapterActivity.class);
        intent.putExtra("CHAPTER_EDIT_TYPE", editType);
        intent.putExtra("CHAPTER_ENTITY", entity);
        mContext.startActivity(intent);
    }

    @Override
    public ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.relative_edit_scroll, null, false);
        // id tracks the view currently being looked up, so the exception below names the first
        // missing one. Lookups run in this order: content edit, image, scroll view, title edit,
        // line, toolbar.
        int id = R.id.editText1;
        MyEditText contentEdit = (MyEditText) view.findViewById(R.id.editText1);
        if (contentEdit != null) {
            id = R.id.imageView;
            ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
            if (imageView != null) {
                id = R.id.scrollView;
                ScrollView scrollView = (ScrollView) view.findViewById(R.id.scrollView);
                if (scrollView != null) {
                    id = R.id.editText2;
                    MyEditText titleEdit = (MyEditText) view.findViewById(R.id.editText2);
                    if (titleEdit != null) {
                        id = R.id.lineView;
                        View lineView = view.findViewById(R.id.lineView);
                        if (lineView != null) {
                            id = R.id.toolbar;
                            View toolbar = view.findViewById(R.id.toolbar);
                            if (toolbar != null) {
                                CompatToolbarBinding toolbarBinding = CompatToolbarBinding.bind(toolbar);
                                return new RelativeEditScrollBinding((RelativeLayout) view, contentEdit, imageView, scrollView, titleEdit, lineView, toolbarBinding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // With adjustResize, the visible frame shrinks when the soft keyboard opens.
        // onGlobalLayout watches for exactly this change.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Created here, before loadData needs it. onDestroy detaches it.
        presenter = new ChapterNumPresenter(this);

        ((RelativeEditScrollBinding)viewBinding).includedBinding.imageView.setOnClickListener(new AddChapterBackListener(this));

        ((RelativeEditScrollBinding)viewBinding).imageView.setOnClickListener(new AddChapterEditListener(this));

        ((RelativeEditScrollBinding)viewBinding).includedBinding.titleView.setOnClickListener(new AddChapterClickListener(this));
        ((RelativeEditScrollBinding)viewBinding).includedBinding.titleView.setVisibility(View.VISIBLE);
        ((RelativeEditScrollBinding)viewBinding).includedBinding.titleView.setText(mContext.getResources().getString(R.plurals.title_view));

        Intent intent = getIntent();
        if (intent != null) {
            // Without an entity, every chapter field keeps its default: null strings, 0 numbers
            // and draftId "0".
            ChapterEntity entity = (ChapterEntity) intent.getSerializableExtra("CHAPTER_ENTITY");
            if (entity != null) {
                bookId = entity.getBookId();
                bookName = entity.getBookName();
                bookStatus = entity.getBookStatus();
                type = entity.getType();
                draftId = entity.getDraftId();
                sectionId = entity.getSectionId();
                chapterTitle = entity.getChapterTitle();
                chapterContent = entity.getChapterContent();
                entity.getChapterNum();
            }
            // A missing extra gives mode 0, which falls into the read-only branch below.
            editType = intent.getIntExtra("CHAPTER_EDIT_TYPE", 0);
        }

        if (!TextUtils.isEmpty(chapterTitle))
            ((RelativeEditScrollBinding)viewBinding).editText2.setText(chapterTitle);
        if (!TextUtils.isEmpty(chapterContent))
            ((RelativeEditScrollBinding)viewBinding).editText1.setText(chapterContent);

        // Mode 1 focuses the content field when there is prefilled content, and otherwise the
        // title field. The keyboard then opens on the focused field.
        if (editType == 1) {
            TextView subtitle = ((RelativeEditScrollBinding)viewBinding).includedBinding.subtitleView;
            f.c.b.a.a.a0(mContext, R.plurals.init_view_text_3, subtitle);
            layoutId = R.layout.add_chapter_activity_layout_id2;

            ((RelativeEditScrollBinding)viewBinding).includedBinding.titleView.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(chapterContent)) {
                ((RelativeEditScrollBinding)viewBinding).editText1.requestFocus();
                KeyboardHelper.openKeyboard(((RelativeEditScrollBinding)viewBinding).editText1);
            } else {
                ((RelativeEditScrollBinding)viewBinding).editText2.requestFocus();
                KeyboardHelper.openKeyboard(((RelativeEditScrollBinding)viewBinding).editText2);
            }
        } else if (editType == 2) {
            // Mode 2 disables both fields, hides their cursors and closes the keyboard. It shows
            // the image button and hides the toolbar title.
            TextView subtitle = ((RelativeEditScrollBinding)viewBinding).includedBinding.subtitleView;
            f.c.b.a.a.a0(mContext, R.plurals.init_view_text_8, subtitle);
            ((RelativeEditScrollBinding)viewBinding).imageView.setVisibility(View.VISIBLE);

            ((RelativeEditScrollBinding)viewBinding).editText2.setCursorVisible(false);
            ((RelativeEditScrollBinding)viewBinding).editText1.setCursorVisible(false);
            ((RelativeEditScrollBinding)viewBinding).editText2.setEnabled(false);
            ((RelativeEditScrollBinding)viewBinding).editText1.setEnabled(false);

            KeyboardHelper.closeKeyboard(getWindow().getDecorView());

            layoutId = R.layout.add_chapter_activity_layout_id;
            ((RelativeEditScrollBinding)viewBinding).includedBinding.titleView.setVisibility(View.GONE);
        } else {
            ((RelativeEditScrollBinding)viewBinding).imageView.setVisibility(View.GONE);
            ((RelativeEditScrollBinding)viewBinding).includedBinding.titleView.setVisibility(View.GONE);
            ((RelativeEditScrollBinding)viewBinding).editText2.setCursorVisible(false);
            ((RelativeEditScrollBinding)viewBinding).editText1.setCursorVisible(false);
            ((RelativeEditScrollBinding)viewBinding).editText2.setEnabled(false);
            ((RelativeEditScrollBinding)viewBinding).editText1.setEnabled(false);
        }

        ((RelativeEditScrollBinding)viewBinding).editText1.getViewTreeObserver().addOnGlobalLayoutListener(this);

        ((RelativeEditScrollBinding)viewBinding).editText2.setFilters(AppHelper.noEmojiFilters());
        ((RelativeEditScrollBinding)viewBinding).editText1.setFilters(AppHelper.noEmojiFilters());

    }

    @Override
    public void showChapterNum(BaseTr<ChapterNumEntity> tr) {
        // Only list_order is kept from the response.
        listOrder = tr.getData().getList_order();
    }

    @Override
    public void loadData() {
        ChapterNumPresenter presenter = this.presenter;
        String bookId = this.bookId;
        // requireNonNull fails at once if the presenter has not been created yet. The presenter is
        // then wrapped in ChapterNumCallback for the "author/getSort" request keyed by book_id.
        Objects.requireNonNull(presenter);
        f.c.b.a.a.k0("author/getSort", "book_id", bookId).f(new ChapterNumCallback(presenter));
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; confirmExit decides.
        confirmExit();
    }

    public final void confirmExit() {
        // Asks when both fields are non-empty and the title differs from chapterTitle, or when the
        // content differs from chapterContent whatever the title; null originals count as "".
        // Starting from a null title and null content, typing only a title exits at once, because
        // the content still equals "".
        if (((!TextUtils.isEmpty(((RelativeEditScrollBinding)viewBinding).editText2.getText()) && !TextUtils.isEmpty(((RelativeEditScrollBinding)viewBinding).editText1.getText())) && !(chapterTitle == null ? "" : chapterTitle).equals(((RelativeEditScrollBinding)viewBinding).editText2.getText()+"") || !(chapterContent == null ? "" : chapterContent).equals(((RelativeEditScrollBinding)viewBinding).editText1.getText()+""))) {
            // The dialog appears only when ClickThrottle.isRapidClick() returns true. Otherwise
            // the press does nothing and the screen stays open.
            if (ClickThrottle.isRapidClick()) {
                KeyboardHelper.closeKeyboard(((RelativeEditScrollBinding)viewBinding).editText2);
                // The dialog uses layoutId, and the two view ids are handed to
                // AddChapterDialogListener.
                showCustomDialog(layoutId, new int[]{R.id.view_0113, R.id.i2}, new AddChapterDialogListener(this));
            }
        } else {
            finish();
        }
    }

    public final void submit() {
        // The title is checked before the content, so when both are empty only the title message
        // appears.
        if (TextUtils.isEmpty(((RelativeEditScrollBinding)viewBinding).editText2.getText())) {
            f.c.b.a.a.Y(mContext, R.plurals.submit_text_2, 0);
            return;
        }
        if (TextUtils.isEmpty(((RelativeEditScrollBinding)viewBinding).editText1.getText())) {
            f.c.b.a.a.Y(mContext, R.plurals.submit_text, 0);
            return;
        }
        KeyboardHelper.closeKeyboard(((RelativeEditScrollBinding)viewBinding).editText2);

        int wordCount = 0;
        // The language comes from the stored LOCAL_LANGUAGE value, defaulting to English. For
        // Thai, 290 characters give 290 / 2.9 = 100, truncated toward zero.
        if (AppHelper.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage()).equals(LanguageType.THAILAND.getLanguage())) {
            // Thai text: estimate the word count from the character count
            wordCount = (int) (((RelativeEditScrollBinding)viewBinding).editText1.getText().length() / 2.9);
        } else {
            // Counts whitespace-separated runs, so "one two  three" gives 3. Leading whitespace
            // adds an empty first element, so " one two" also gives 3.
            wordCount = (("" + ((RelativeEditScrollBinding)viewBinding).editText1.getText()).split("\\s+")).length;
        }

        HashMap<String, String> values = new HashMap<>();
        values.put("book_id", bookId);

        values.put("list_order", "" + listOrder);
        // section_title is always sent empty.
        values.put("section_title", "");
        values.put("title", "" + ((RelativeEditScrollBinding)viewBinding).editText2.getText());
        values.put("sec_content", "" + ((RelativeEditScrollBinding)viewBinding).editText1.getText());
        values.put("word_num", "" + wordCount);
        // Mode 2 submits against the existing section_id with submitType 2. Every other mode sends
        // draft_id with submitType 1, so the map carries exactly one of the two keys.
        int submitType = 1;
        if (editType == 2) {
            values.put("section_id", sectionId);
            submitType = 2;
        } else {
            values.put("draft_id", draftId);
            submitType = 1;
        }

        StringBuilder builder = new StringBuilder();
        String chapterName = f.c.b.a.a.p(((RelativeEditScrollBinding)viewBinding).editText2, builder, "");
        String wordNum = wordCount + "";
        // The map travels as a serializable extra next to display values: the book name, the
        // chapter title and the word count as a string.
        Intent intent = new Intent(mContext, SubmitChapterActivity.class);
        intent.putExtra("submitType", submitType);
        intent.putExtra("novelStatus", bookStatus);
        intent.putExtra("type", type);
        intent.putExtra("submitValues", values);
        intent.putExtra("novelTile", bookName);
        intent.putExtra("novelChapter", chapterName);
        intent.putExtra("novelWord", wordNum);
        mContext.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((RelativeEditScrollBinding)viewBinding).editText1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // presenter is null only if initView never ran.
        if (presenter != null)
            presenter.detach();
    }

    @Override
    public void onGlobalLayout() {
        ViewGroup.LayoutParams params = ((RelativeEditScrollBinding)viewBinding).scrollView.getLayoutParams();
        Rect r = new Rect();
        // r receives the currently visible part of the window, which shrinks under the keyboard.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int windowHeight = r.height();
        // The first pass only records the height, so nothing is resized until a later change.
        if (lastWindowHeight == 0) {
            lastWindowHeight = windowHeight;
            return;
        }
        if (lastWindowHeight == windowHeight) {
            return;
        }
        // Only changes above 200 pixels count. Smaller ones keep the old reference height, so a
        // series of small shifts never adds up to a resize.
        if (lastWindowHeight - windowHeight > 200) { //弹出键盘
            // rootInvisibleHeight is the part of the root view below the visible frame, so the new
            // height equals r.bottom minus the scroll view's top. For example, root 2400, r.bottom
            // 1300 and top 200 give 1100 invisible and a height of 1100.
            int rootInvisibleHeight = getWindow().getDecorView().getRootView().getHeight() - r.bottom;
            params.height = getWindow().getDecorView().getRootView().getHeight() - rootInvisibleHeight - ((RelativeEditScrollBinding)viewBinding).scrollView.getTop();
            ((RelativeEditScrollBinding)viewBinding).scrollView.setLayoutParams(params);
            lastWindowHeight = windowHeight;
        } else if (windowHeight - lastWindowHeight > 200) {//隐藏键盘
            // After the keyboard closes, the height is fitted to the visible area below the scroll view top.
            params.height = r.bottom - ((RelativeEditScrollBinding)viewBinding).scrollView.getTop();
            ((RelativeEditScrollBinding)viewBinding).scrollView.setLayoutParams(params);
            lastWindowHeight = windowHeight;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, including when submit opens SubmitChapterActivity on top of this
        // screen.
        KeyboardHelper.closeKeyboard(((RelativeEditScrollBinding)viewBinding).editText2);
    }
}
