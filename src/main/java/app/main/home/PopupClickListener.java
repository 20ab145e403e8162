/*
 * Opens the rack's menu popup below the back button. The ReadMenuPopup is created on the first tap
 * and kept in fragment.editHelper for reuse.
 */
package app.main.home;

import android.view.View;
import android.widget.ImageView;

import app.popup.ReadMenuPopup;
import app.ui.binding.LottieListBinding;

import com.evvodex.vixs.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class PopupClickListener implements View.OnClickListener {

    public final RackFragment fragment;

    @Override
    public final void onClick(View view) {
        if (fragment.editHelper == null) {
            fragment.editHelper = new ReadMenuPopup(fragment.getActivity(), new FooterStateCallback(fragment));
        }
        ReadMenuPopup helper = fragment.editHelper;
        ImageView menuView = ((LottieListBinding) fragment.binding).backButton;
        // The rack adapter's select-all state decides both the check icon's selected state and
        // which of two texts the popup shows.
        boolean allChecked = fragment.rackAdapter.isSelectAll;
        int x = 0;
        int y = 30;
        // Shown with offsets 0 and 30 from the anchor; the window alpha is set to 0.5 after
        // showing.
        helper.showAsDropDown(menuView, x, y);
        helper.setWindowAlpha(0.5f);
        helper.binding.checkIcon.setSelected(allChecked);
        if (allChecked) {
            helper.binding.checkText.setText(R.plurals.check_text);
        } else {
            helper.binding.checkText.setText(R.plurals.check_text_2);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public PopupClickListener(RackFragment fragment) {
        this.fragment = fragment;
    }
}
