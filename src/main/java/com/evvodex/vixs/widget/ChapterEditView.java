/*
 * A LinearLayout that wraps an inflated chapter-editing layout around a text field and adds a word
 * counter, an area for a pending suggestion, undo and redo buttons and AI action buttons. The
 * constructor attaches a TextViewUndoRedo recorder to the field, then sets click handlers that
 * either edit the field directly or forward to a ChapterEditViewListener supplied from outside.
 * pendingText is shared by the clear, accept and discard handlers and appendPendingText, while
 * aiType, set through setAiType, is handed back to the listener. Undo and redo move
 * editHistory.position through editHistory.items, so they depend on the recorder having filled
 * that list.
 */
package com.evvodex.vixs.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.AiType;
import com.evvodex.vixs.databinding.ViewChapterEditBinding;
import com.evvodex.vixs.utils.WordsCalculationUtil;

import java.util.LinkedList;

public class ChapterEditView extends LinearLayout {
    public final ViewChapterEditBinding binding;
    public final Context context;
    public ChapterEditViewListener listener;
    public AiType aiType;
    /**
     * Holds the suggestion shown in labelText. It starts as an empty string rather than null, so
     * appendPendingText with nothing pending adds only a newline.
     */
    public String pendingText = "";

    public final TextViewUndoRedo undoRedo;

    public ChapterEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // Inflated with attachToRoot false and then added by hand, so the layout root becomes the
        // single child of this view.
        binding = ViewChapterEditBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());

        // enable Undo/Redo
        undoRedo = new TextViewUndoRedo();
        // Stays false while the user types; the undo and redo handlers set it to true only around
        // their own replace calls.
        undoRedo.isUndoOrRedo = false;
        undoRedo.textView = binding.editText;
        undoRedo.editHistory = new TextViewUndoRedo.EditHistory();
        // Registered before the word-count watcher below, so both listeners see every change to
        // the field.
        binding.editText.addTextChangedListener(undoRedo.new EditTextChangeListener());

        // ---------- Events ----------
        binding.optionTwo.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Clearing drops the suggestion without touching the field, unlike accept and
                // discard, which append it first.
                pendingText = "";
                binding.labelText.setText(pendingText);
                binding.labelText.setVisibility(GONE);
                binding.optionOne.setVisibility(GONE);
                if (listener != null)
                    listener.onClear();
            }
        });

        binding.optionThree.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Accept and discard both append pendingText to the field; they differ only in
                // which listener callback follows.
                appendPendingText();
                if (listener != null)
                    listener.onAccept();
            }
        });

        binding.optionFour.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                appendPendingText();
                if (listener != null)
                    listener.onDiscard();
            }
        });

        binding.titleText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (listener != null)
                    listener.onExpand();
            }
        });

        // Undo
        binding.clearIcon.setOnClickListener(v -> {
            TextViewUndoRedo.EditHistory editHistory = undoRedo.editHistory;
            int position = editHistory.position;
            TextViewUndoRedo.EditItem item;
            // position counts the items currently applied, so 0 means nothing is left to undo.
            // Undo steps back first and then reads the item at the new index: with 3 items and
            // position 3 it reads items[2] and leaves position at 2.
            if (position == 0) {
                item = null;
            } else {
                editHistory.position = position - 1;
                item = editHistory.items.get(editHistory.position);
            }
            if (item != null) {
                Editable editable = undoRedo.textView.getEditableText();
                CharSequence after = item.after;
                // The range to restore is the length of item.after from start. For example, with
                // start 5, after "abc" and before "a", chars 5 to 8 become "a" and the cursor
                // lands at 6.
                int length = after != null ? after.length() : 0;
                int start = item.start;
                // Raised only around the replace, so the recorder can tell this edit from one the
                // user typed.
                undoRedo.isUndoOrRedo = true;
                CharSequence before = item.before;
                editable.replace(start, length + start, before);
                undoRedo.isUndoOrRedo = false;
                // After the replace, every underline span in the whole text is removed, not just
                // those in the replaced range.
                UnderlineSpan[] spans = editable.getSpans(0, editable.length(), UnderlineSpan.class);
                for (UnderlineSpan span : spans) {
                    editable.removeSpan(span);
                }
                // Puts the cursor at the end of the restored text, or at start when before is
                // null.
                Selection.setSelection(editable, before != null ? start + before.length() : start);
            }
        });

        // Redo
        binding.iconImage.setOnClickListener(v -> {
            TextViewUndoRedo.EditHistory editHistory = undoRedo.editHistory;
            int position = editHistory.position;
            LinkedList<TextViewUndoRedo.EditItem> items = editHistory.items;
            TextViewUndoRedo.EditItem item;
            // position equal to size means no undone item is waiting to be reapplied. Otherwise,
            // after an undo to position 2, redo reads items[2] and moves position back to 3.
            if (position >= items.size()) {
                item = null;
            } else {
                item = items.get(editHistory.position);
                editHistory.position++;
            }
            if (item != null) {
                Editable editable = undoRedo.textView.getEditableText();
                CharSequence before = item.before;
                // Mirror of undo: the before.length chars at start are replaced by after. With
                // start 5, before "a" and after "abc", char 5 to 6 becomes "abc" and the cursor
                // ends at 8.
                int length = before != null ? before.length() : 0;
                int start = item.start;
                undoRedo.isUndoOrRedo = true;
                CharSequence after = item.after;
                editable.replace(start, length + start, after);
                undoRedo.isUndoOrRedo = false;
                UnderlineSpan[] spans = editable.getSpans(0, editable.length(), UnderlineSpan.class);
                for (UnderlineSpan span : spans) {
                    editable.removeSpan(span);
                }
                Selection.setSelection(editable, after != null ? start + after.length() : start);
            }
        });

        binding.backIcon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The context passed to the constructor must be an Activity, or this cast throws.
                // The keyboard is toggled hidden only while the input method is active.
                InputMethodManager imm = (InputMethodManager) ((Activity) context).getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });

        binding.sendIcon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (listener != null)
                    listener.onAiTypeSettings(aiType);
            }
        });
        binding.shadowContainer.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (listener != null)
                    listener.onAiTypeAction(aiType);
            }
        });

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputContent = s.toString();
                // The counter shows only when the text is non-empty and optionFive is visible,
                // which setCanEdit controls.
                binding.actionText.setVisibility(TextUtils.isEmpty(inputContent) || binding.optionFive.getVisibility() != VISIBLE ? GONE : VISIBLE);
                // The count text is refreshed on every change, even while the counter is hidden,
                // so it is correct when it next appears.
                binding.actionText.setText(WordsCalculationUtil.countWords(inputContent) + " " + getResources().getString(R.string.common_words));
            }
        });
    }

    public final void appendPendingText() {
        // The newline goes in before the suggestion, so an accepted suggestion always starts on a
        // new line, even in an empty field.
        binding.editText.append("\n");
        binding.editText.append(pendingText);
        pendingText = "";
        binding.labelText.setText(pendingText);
        binding.labelText.setVisibility(GONE);
        binding.optionOne.setVisibility(GONE);
    }

    // 自动滚动到布局底部
    public final void scrollToBottom() {
        // Posted rather than run at once, so the scroll happens on a later pass of the UI thread,
        // after content just added has been laid out.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.fullScroll(FOCUS_DOWN);
            }
        });
    }

    public void setAiType(@NonNull AiType aiType) {
        this.aiType = aiType;
        // Each listed type sets the action label. GRAMMAR_CHECK and NOVEL_CONTINUATION hide
        // shadowContainer but still change the label, while the default case hides it and leaves
        // the previous label in place.
        switch (aiType) {
            case INSPIRATION ->  {
                binding.shadowContainer.setVisibility(VISIBLE);
                binding.sendText.setText(context.getResources().getString(R.string.draft_create_continue_write));
            }
            case CHAPTER_SUMMARIES ->  {
                binding.shadowContainer.setVisibility(VISIBLE);
                binding.sendText.setText(context.getResources().getString(R.string.draft_create_chapter_outline));
            }
            case NAME_CHARACTERS ->  {
                binding.shadowContainer.setVisibility(VISIBLE);
                binding.sendText.setText(context.getResources().getString(R.string.common_polish));
            }
            case NOVEL_OUTLINE ->  {
                binding.shadowContainer.setVisibility(VISIBLE);
                binding.sendText.setText(context.getResources().getString(R.string.common_rewrite));
            }
            case STORY_SETUP ->  {
                binding.shadowContainer.setVisibility(VISIBLE);
                binding.sendText.setText(context.getResources().getString(R.string.draft_create_summarize));
            }
            case GRAMMAR_CHECK ->  {
                binding.shadowContainer.setVisibility(GONE);
                binding.sendText.setText(context.getResources().getString(R.string.common_checking));
            }
            case NOVEL_CONTINUATION ->  {
                binding.shadowContainer.setVisibility(GONE);
                binding.sendText.setText(context.getResources().getString(R.string.common_translate));
            }
            case ARTICLE_CHECK ->  {
                binding.shadowContainer.setVisibility(VISIBLE);
                binding.sendText.setText(context.getResources().getString(R.string.common_expand));
            }
            default -> binding.shadowContainer.setVisibility(GONE);
        }
    }

    public void setFilters(InputFilter[] filters) {
        binding.editText.setFilters(filters);
    }

    public void setText(@Nullable CharSequence text) {
        binding.editText.setText(text);
    }

    public Editable getText() {
        return binding.editText.getText();
    }

    /**
     * Turns off cursor and focus together, so a read-only field cannot be focused by touch either.
     * actionText is shown whenever editing is allowed, even if the text is empty, until the next
     * text change re-evaluates it.
     */
    public void setCanEdit(boolean isCan) {
        binding.editText.setCursorVisible(isCan);
        binding.editText.setFocusable(isCan);
        binding.editText.setFocusableInTouchMode(isCan);
        binding.actionText.setVisibility(isCan ? VISIBLE : GONE);
        binding.optionFive.setVisibility(isCan ? VISIBLE : GONE);
    }

    /**
     * Null is accepted; every handler checks for a null listener before calling it.
     */
    public void setChapterEditViewListener(@Nullable ChapterEditViewListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks fired by the buttons above. onClear fires after the suggestion is dropped, and
     * onAccept and onDiscard fire after it has been appended. onExpand comes from a tap on the
     * title, and the two AiType callbacks receive the value last set by setAiType.
     */
    public interface ChapterEditViewListener {
        void onClear();

        void onAccept();

        void onDiscard();

        void onExpand();

        void onAiTypeSettings(AiType aiType);

        void onAiTypeAction(AiType aiType);
    }
}
