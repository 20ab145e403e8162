/*
 * Gives the last item of the task centre's sign adapter two grid spans and every other item one
 * span.
 */
package app.main.home;

import androidx.recyclerview.widget.GridLayoutManager;

public class FooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final TaskCenterFragment fragment;

    public FooterSpanSizeLookup(TaskCenterFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // With 8 items, position 7 returns 2 and positions 0 to 6 return 1.
        if (position == fragment.signAdapter.getItemCount() - 1) {
            return 2;
        } else {
            return 1;
        }
    }
}
