package com.evvodex.vixs.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.LinkedList;

/**
 * Undo/redo history of a text view, as ChapterEditView uses it: every typed change becomes an
 * EditItem (start, replaced text, new text); changes made while isUndoOrRedo is set are not
 * recorded.
 */
public class TextViewUndoRedo {

    public boolean isUndoOrRedo;
    public TextView textView;
    public EditHistory editHistory;

    public static class EditHistory {
        /** Number of items applied; items from here on can be redone. */
        public int position;
        public final LinkedList<EditItem> items = new LinkedList<>();

        /** A new edit drops the items that could have been redone. */
        public void add(EditItem item) {
            while (items.size() > position) {
                items.removeLast();
            }
            items.add(item);
            position++;
        }
    }

    public static class EditItem {
        public final int start;
        public final CharSequence before;
        public final CharSequence after;

        public EditItem(int start, CharSequence before, CharSequence after) {
            this.start = start;
            this.before = before;
            this.after = after;
        }
    }

    public class EditTextChangeListener implements TextWatcher {
        private CharSequence before;
        private CharSequence after;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!isUndoOrRedo) {
                before = s.subSequence(start, start + count).toString();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!isUndoOrRedo) {
                after = s.subSequence(start, start + count).toString();
                editHistory.add(new EditItem(start, this.before, after));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
