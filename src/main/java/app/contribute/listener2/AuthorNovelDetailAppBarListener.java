/*
 * Switches the novel detail header between its expanded and collapsed looks as the app bar changes
 * state. Expanded gives a transparent toolbar, an empty title and enabled pull-to-refresh.
 * Collapsed gives a white toolbar, a title taken from a plurals resource, and disabled refresh.
 */
package app.contribute.listener2;

import app.ui.binding.CollapsingTabBinding;
import android.graphics.Color;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.AppBarListener;
import com.evvodex.vixs.contribute.activity.AuthorNovelDetailActivity;
import com.google.android.material.appbar.AppBarLayout;
import app.tools.build.outline.StringUtils;

public class AuthorNovelDetailAppBarListener extends AppBarListener {
    public final AuthorNovelDetailActivity activity;

    public AuthorNovelDetailAppBarListener(AuthorNovelDetailActivity a) {
        this.activity = a;
    }

    @Override
    public void onStateChanged(State state) {
        // Any state other than these two leaves the toolbar, title and refresh setting as they
        // were.
        if (state == State.EXPANDED) {
            ((CollapsingTabBinding) activity.viewBinding).compatToolbar.setBackgroundColor(Color.TRANSPARENT);
            ((CollapsingTabBinding) activity.viewBinding).textView.setText("");
            ((CollapsingTabBinding) activity.viewBinding).refreshLayout.setEnabled(true);
        } else if (state == State.COLLAPSED) {
            ((CollapsingTabBinding) activity.viewBinding).compatToolbar.setBackgroundColor(Color.WHITE);
            // The title comes from R.plurals.on_state_changed_text through StringUtils.setTextRes
            // rather than from a fixed string.
            StringUtils.setTextRes(activity.mContext, R.plurals.on_state_changed_text, ((CollapsingTabBinding) activity.viewBinding).textView);
            ((CollapsingTabBinding) activity.viewBinding).refreshLayout.setEnabled(false);
        }
    }
}
