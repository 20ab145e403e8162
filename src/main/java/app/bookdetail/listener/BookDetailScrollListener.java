/*
 * Switches the book detail toolbar between two looks as the page scrolls past the head layout. One
 * is a transparent bar with the bkd back and share icons and status bar light mode off. The other
 * is a solid bar with the alternate icons, the book name in priceText and light mode on.
 */
package app.bookdetail.listener;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.evvodex.common.statubar.StatusBarUtils;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;

/**
 * 书籍详情滚动监听类
 */
public class BookDetailScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final BookDetail2Activity activity;

    public BookDetailScrollListener(BookDetail2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The threshold is the head layout root's height. At 480px, scrollY 481 applies the solid
        // look and 480 reverts it. Every scroll event reapplies all settings, not only the event
        // that crosses the threshold.
        if (scrollY > activity.viewBinding.headLayout.rootLayout.getHeight()) {
            activity.viewBinding.toolbar.setBackgroundColor(activity.getResources()
                    .getColor(R.color.colorBackgroundOne));
            activity.viewBinding.backIcon.setImageResource(R.mipmap.bk_icon_back);
            activity.viewBinding.shareIcon.setImageResource(R.mipmap.bkd_icon_share2);
            // priceText is reused as the toolbar title here, and a null bookDetail gives an empty
            // title.
            activity.viewBinding.priceText.setText(activity.bookDetail == null
                    ? "" : activity.bookDetail.getBook_name());
            activity.viewBinding.priceText.setVisibility(View.VISIBLE);
            StatusBarUtils.setLightMode(activity, true);
        } else {
            activity.viewBinding.toolbar.setBackgroundColor(activity.getResources()
                    .getColor(R.color.bg_transparent));
            activity.viewBinding.backIcon.setImageResource(R.mipmap.bkd_icon_back);
            activity.viewBinding.shareIcon.setImageResource(R.mipmap.bkd_icon_share);
            activity.viewBinding.priceText.setVisibility(View.GONE);
            StatusBarUtils.setLightMode(activity, false);
        }
    }
}
