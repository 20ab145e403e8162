package app.listener;

import android.view.View;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.evvodex.common.interf.IBaseRefreshLoadView;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * The paged list hooks of BaseListFragment that IBaseRefreshLoadView doesn't name: PageController
 * reads them to build the refresh header, the load-more footer and the status pages.
 */
public interface RefreshLoadListener<T> extends IBaseRefreshLoadView<T> {

    /** Whether list items are clickable; onRefresh also sets load-more from it. */
    boolean isAutoLoad();

    /** The view the status pages cover; null means the refresh layout or the list. */
    View getLoadingView();

    /** The empty page's layout; 0 keeps the bundled one. */
    int getEmptyViewId();

    View.OnClickListener getRetryClickListener();

    View.OnClickListener getEmptyClickListener();

    View.OnClickListener getErrorClickListener();

    /** The load-more footer; null keeps the default footer. */
    LoadMoreView getLoadMoreView();

    /** The error page's layout; 0 keeps the bundled one. */
    int getColumnCount();

    /** The refresh header; null keeps the app's header. */
    RefreshHeader getItemDecoration();
}
