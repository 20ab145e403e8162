/*
 * Holds the novel detail screen as the draft list fragment's page listener; this class body
 * declares no callback methods of its own.
 */
package app.contribute.listener2;

import app.contribute.ui.DraftListFragment;
import com.evvodex.vixs.contribute.activity.AuthorNovelDetailActivity;

public final class AuthorNovelDetailCallback implements DraftListFragment.DraftPageListener {
    
    public final AuthorNovelDetailActivity activity;

    public AuthorNovelDetailCallback(AuthorNovelDetailActivity authorNovelDetailActivity) {
        this.activity = authorNovelDetailActivity;
    }
}
