/*
 * Toggles the stored auto-unlock reading preference from an image button, keeping the on/off state
 * in a view tag. Each click flips the icon, saves the opposite value under "READ_AUTO_UNLOCK",
 * stores the flipped tag and reports the click to analytics.
 */
package app.main.listener;

import android.view.View;
import android.widget.ImageView;

import d.a0.AppUtils;

import com.evvodex.vixs.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AutoUnlockClickListener implements View.OnClickListener {
    public final  ImageView autoUnlockView;
  
    @Override
    public final void onClick(View it) {
        // The tag is read from the clicked view but written back on autoUnlockView, so both must
        // be the same view and hold a Boolean before the first click.
        boolean check = (Boolean) it.getTag();
        if (check) {
          this.autoUnlockView.setImageResource(R.drawable.pay_auto_checked_close);
          AppUtils.putBoolean("READ_AUTO_UNLOCK", false);
        } else {
          autoUnlockView.setImageResource(R.drawable.pay_auto_checked);
          AppUtils.putBoolean("READ_AUTO_UNLOCK", true);
        }

        autoUnlockView.setTag(!check);
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
      }

    public AutoUnlockClickListener(ImageView autoUnlockView)
        {
          this.autoUnlockView = autoUnlockView;
        }
}
