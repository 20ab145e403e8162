/*
 * Shows a small help popup under an anchor view that closes itself after a few seconds. showHelp
 * chooses one of two icons from status and acts as a toggle: calling it while the popup is showing
 * dismisses it. A self-reposting Runnable on the Handler counts down once per second, and dismiss
 * removes it so the ticks stop.
 */
package com.evvodex.vixs.bookdetail.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.PopUpdatehelpBinding;

public class UpdateHelpPop extends PopupWindow {

    public final PopUpdatehelpBinding binding;
    public Context context;
    /**
     * A no-argument Handler binds to the looper of the constructing thread, so the ticks run on
     * that thread.
     */
    public final Handler handler = new Handler();
    /**
     * The first tick runs at once on show: 4 becomes 3, then 2 after 1s, 1 after 2s, and 0 after
     * 3s, when the popup closes. The popup therefore stays up about three seconds.
     */
    public int countdown = 4;
    // Ticks once a second and dismisses the popup when the countdown reaches zero
    public final Runnable autoDismissTask = new Runnable() {
        @Override
        public void run() {
            // The next tick is queued before the check, so dismiss must remove the callback
            // afterwards to cancel that already-posted tick.
            handler.postDelayed(this, 1000);
            if (--countdown == 0) {
                dismiss();
            }
        }
    };

    public UpdateHelpPop(AppCompatActivity activity) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_updatehelp, null, false);
        binding = PopUpdatehelpBinding.bind(view);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setWidth(SizeUtil.dp(290.0F));
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        setContentView(view);
    }

    public void showHelp(int status, View view) {
        int xoff = 0;
        if (status == 0) {
            binding.firstIcon.setVisibility(View.VISIBLE);
            binding.secondIcon.setVisibility(View.GONE);
        } else {
            // Centres the popup under the anchor. For example, an anchor 400px wide and a popup
            // 300px wide give xoff = 50. Status 0 keeps xoff at 0, aligning the left edges.
            xoff = (view.getWidth() - getWidth()) / 2;
            binding.firstIcon.setVisibility(View.GONE);
            binding.secondIcon.setVisibility(View.VISIBLE);
        }
        if (!isShowing()) {
            showAsDropDown(view, xoff, SizeUtil.dp(-6.0F));
            handler.post(autoDismissTask);
        } else {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Removing the Runnable here covers every way of closing: the timer, the showHelp toggle,
        // and outside touches.
        handler.removeCallbacks(autoDismissTask);
    }
}
