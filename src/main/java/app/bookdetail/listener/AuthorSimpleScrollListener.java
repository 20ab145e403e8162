/*
 * Switches the author screen's toolbar between a transparent look and a solid look that shows the
 * author's pen name as its title, depending on how far the page is scrolled.
 */
package app.bookdetail.listener;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.activity.AuthorSimpleActivity;

/**
 * 作者信息界面滚动监听类
 */
public class AuthorSimpleScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final AuthorSimpleActivity activity;

    public AuthorSimpleScrollListener(AuthorSimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The threshold is the header's current height. With a 600px header, scrollY 601 shows the
        // solid toolbar and title, while 600 hides the title again. A null authorInfo gives an
        // empty title.
        if (scrollY > activity.viewBinding.header.getHeight()) {
            activity.viewBinding.toolbar.setBackgroundColor(activity.getResources().getColor(R.color.colorBackgroundOne));
            activity.viewBinding.titleText.setText(activity.authorInfo == null
                    ? "" : activity.authorInfo.author_penname);
            activity.viewBinding.titleText.setVisibility(View.VISIBLE);
        } else {
            activity.viewBinding.toolbar.setBackgroundColor(activity.getResources().getColor(R.color.bg_transparent));
            activity.viewBinding.titleText.setVisibility(View.GONE);
        }
    }
}
