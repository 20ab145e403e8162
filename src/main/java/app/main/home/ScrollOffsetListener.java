/*
 * Keeps the mall fragment's animationLayout moving with the list: each scroll delta is summed into
 * currentPage, and the layout is translated up by that total.
 */
package app.main.home;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CoordinatorTabBinding;

public class ScrollOffsetListener extends RecyclerView.OnScrollListener {
    public final TalveTixFragment fragment;

    public ScrollOffsetListener(TalveTixFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * For example, dy 40 followed by dy -15 leaves currentPage at 25 and translationY at -25.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // 记录滑动的高度
        fragment.currentPage += dy;
        ((CoordinatorTabBinding) fragment.mallFragment.binding)
                .animationLayout.setTranslationY(-fragment.currentPage);
    }
}
