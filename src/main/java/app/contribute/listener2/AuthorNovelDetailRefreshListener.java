/*
 * Pull-to-refresh listener for the novel detail screen that reloads whichever tab is showing. Page
 * 0 clears the loaded flag and reloads the chapter fragment's sections. Any other page clears the
 * first-load flag and reloads the info fragment's drafts.
 */
package app.contribute.listener2;

import app.ui.binding.CollapsingTabBinding;
import com.evvodex.vixs.contribute.activity.AuthorNovelDetailActivity;

public final class AuthorNovelDetailRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    
    public final AuthorNovelDetailActivity activity;

    public AuthorNovelDetailRefreshListener(AuthorNovelDetailActivity authorNovelDetailActivity) {
        this.activity = authorNovelDetailActivity;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        AuthorNovelDetailActivity authorNovelDetailActivity = this.activity;
        // Both branches deselect the first image view before reloading, so it starts unselected
        // whichever tab is current.
        if (((CollapsingTabBinding) authorNovelDetailActivity.viewBinding).viewPager.getCurrentItem() == 0) {
            ((CollapsingTabBinding) authorNovelDetailActivity.viewBinding).imageView1.setSelected(false);
            authorNovelDetailActivity.hasLoaded = false;
            authorNovelDetailActivity.chapterFragment.reloadSections();
        } else {
            ((CollapsingTabBinding) authorNovelDetailActivity.viewBinding).imageView1.setSelected(false);
            authorNovelDetailActivity.isFirstLoad = false;
            authorNovelDetailActivity.infoFragment.reloadDrafts();
        }
    }
}
