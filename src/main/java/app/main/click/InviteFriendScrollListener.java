/*
 * Switches the invite screen's toolbar between two looks as the scroll view moves. Past a point
 * 300 pixels above the bottom of the header, the toolbar turns white and shows the invite title in
 * the edit text color. Before that point it uses the primary color and hides the title.
 */
package app.main.click;

import android.view.View;

import com.evvodex.vixs.databinding.ActivityInviteFriendBinding;
import app.tools.build.outline.StringUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.activity.InviteFriendActivity;
import com.evvodex.vixs.widget.MScrollView;

public final class InviteFriendScrollListener implements MScrollView.OnScrollListener {

    private final InviteFriendActivity activity;

    public InviteFriendScrollListener(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll() {
        int scrollY = ((ActivityInviteFriendBinding) activity.viewBinding).scrollView.getScrollY();
        // The threshold is the header height minus 300. With an 800 px header, the white style
        // appears once scrollY exceeds 500, and exactly 500 still takes the else branch. A header
        // shorter than 300 px makes the threshold negative, so scrollY 0 already counts as
        // scrolled.
        if (scrollY > ((ActivityInviteFriendBinding) activity.viewBinding).headerLayout.getHeight() - 300) {
            ((ActivityInviteFriendBinding) activity.viewBinding).toolbarContainer.setBackgroundColor(this.activity.mContext.getResources().getColor(R.color.white));

            ((ActivityInviteFriendBinding) activity.viewBinding).toolbar.titleText.setVisibility(View.VISIBLE);
            // Title text and color are reapplied on every scroll event past the threshold, not
            // only when it is first crossed.
            StringUtils.setTextRes(this.activity.mContext, R.string.base_invite, ((ActivityInviteFriendBinding) activity.viewBinding).toolbar.titleText);
            StringUtils.setTextColorRes(this.activity.mContext, R.color.editPrimaryText, ((ActivityInviteFriendBinding) activity.viewBinding).toolbar.titleText);
        } else {
            ((ActivityInviteFriendBinding) activity.viewBinding).toolbarContainer.setBackgroundColor(this.activity.mContext.getResources().getColor(R.color.colorPrimary));

            ((ActivityInviteFriendBinding) activity.viewBinding).toolbar.titleText.setVisibility(View.GONE);
        }
    }
}
