/*
 * Holds the novel detail screen as the contribute detail fragment's page listener; this class body
 * declares no listener methods of its own.
 */
package app.contribute.listener2;

import app.contribute.ui.ContributeDetailFragment;
import com.evvodex.vixs.contribute.activity.AuthorNovelDetailActivity;

public final class AuthorNovelDetailRefreshCallback implements ContributeDetailFragment.PageListener {
    
    public final AuthorNovelDetailActivity activity;

    public AuthorNovelDetailRefreshCallback(AuthorNovelDetailActivity authorNovelDetailActivity) {
        this.activity = authorNovelDetailActivity;
    }
}
