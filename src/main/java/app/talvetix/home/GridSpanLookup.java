package app.talvetix.home;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evvodex.vixs.main.fragment.BookTaskFragment2;

/**
 * Span sizes of BookTaskFragment2's sign-in days: the last day takes two of the four columns.
 */
public class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final BookTaskFragment2 fragment;

    public GridSpanLookup(BookTaskFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        return position == fragment.signAdapter.getItemCount() - 1 ? 2 : 1;
    }
}
