/*
 * Shows a centred dialog with a progress bar and an icon that slides along it as a timer runs. A
 * java.util.Timer started in onViewCreated adds 4 to the shared progress field every 100 ms on its
 * own thread. Each tick posts updateProgress to the main thread, which sets the bar and moves the
 * icon's start margin. The timer stops once progress passes 700 of 1000, or when the fragment is
 * destroyed. show and dismiss both use the fragment calls that tolerate state loss.
 */
package com.evvodex.vixs.bookreader.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvodex.common.log.Logger;
import com.evvodex.common.statubar.StatusBarUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogAdsProgressBinding;

import java.util.Timer;
import java.util.TimerTask;

public class AdsProgressDialog extends DialogFragment {

    /**
     * One timer per dialog instance; a cancelled Timer cannot schedule tasks again, so the
     * progress run happens once per instance.
     */
    public final Timer timer = new Timer();
    /**
     * Bound to the main looper so updateProgress, which touches views, runs on the UI thread and
     * not on the timer thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TimerTask timerTask = new TimerTask() {
        @Override
        public final void run() {
            // Runs on the timer thread and increments before posting, so by the time
            // updateProgress reads the field it can already be ahead of the tick that posted it.
            progress += 4;
            handler.post(() -> updateProgress());
        }
    };

    public DialogAdsProgressBinding binding;

    /**
     * Ranges from 0 to 1000 to match the bar's max, so each tick of 4 is 0.4 percent; written on
     * the timer thread and read on the main thread.
     */
    public int progress = 0;

    public AdsProgressDialog() {
    }

    /**
     * 显示弹窗
     */
    @Override
    public final void show(FragmentManager manager, String tag) {
        // Commits with commitAllowingStateLoss so that showing after the host has saved its state
        // does not throw; the dialog is then not restored with that state.
        FragmentTransaction ftx = manager.beginTransaction();
        ftx.add(this, tag);
        ftx.commitAllowingStateLoss();
    }

    @Override
    public final void dismiss() {
        // With a fragment manager and a live dialog it dismisses allowing state loss; otherwise it
        // falls back to the plain dismiss and logs, and any exception from either path is logged,
        // not rethrown.
        try {
            if (getFragmentManager() != null && getDialog() != null) {
                super.dismissAllowingStateLoss();
            } else {
                super.dismiss();
                Logger.e("LuckResultDialog dismiss failed ");
            }
        } catch (Exception e) {
            Logger.e("LuckResultDialog dismiss fail" + e);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through the fragment's own inflater with no parent, ignoring the passed
        // inflater and container, since the dialog window hosts the root.
        binding = DialogAdsProgressBinding.bind(getLayoutInflater().inflate(R.layout.dialog_ads_progress, null, false));

        getArguments();

        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        // Progress is reset and the timer cancelled so the timer thread stops adding ticks once
        // the fragment is destroyed.
        this.progress = 0;
        // 销毁时取消定时器
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Without a dialog or window there is nothing to size, so all the window settings below
        // are skipped.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window dialogWindow = getDialog().getWindow(); // 获取Window对象
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取Window的LayoutParams
        lp.gravity = Gravity.CENTER;

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);// 获取屏幕宽、高用
        // Truncated to an int: on a 1080-pixel-wide display the dialog is 864 pixels wide.
        lp.width = (int) (dm.widthPixels * 0.8); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度

        lp.windowAnimations = R.style.BottomDialogAnimation;// 添加动画 - 进入和退出的动画
        dialogWindow.setAttributes(lp); // 设置生效

        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        StatusBarUtil.hideNavigation(dialogWindow);
        getDialog().setCancelable(true); // 外部是否能够可取消
        getDialog().setCanceledOnTouchOutside(false); // 外部是否能够点击消失
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resetting before scheduling makes a newly created view start the bar from zero.
        this.progress = 0;

        binding.progressBar.setProgress(0); // 设置初始进度为 0
        // At 4 units per 100 ms, passing 700 takes 176 ticks, about 17.6 seconds.
        binding.progressBar.setMax(1000); // 设置进度条最大值为 100%

        //每 100 毫秒（约 10fps）调用一次 TimerTask
        timer.schedule(timerTask, 0, 100);
    }

    public final void updateProgress() {
        binding.progressBar.setProgress(progress);

        // Both widths are 0 until the first layout pass, so early ticks place the icon from
        // zero-sized measurements.
        int progressBarWidth = binding.progressBar.getWidth();// 获取进度条的宽度
        int iconWidth = binding.icon.getWidth();// 获取 ImageView 的宽度

        // The first value above 700 is normally 704, so the bar settles near 70 percent; updates
        // already posted to the handler still run after the cancel.
        if (progress > 700) {
            // 进度超过 700 后，取消定时器
            if (timer != null) {
                timer.cancel();
            }
        }

        int marginStart;

        // When this check passes the icon is pinned to the bar's end: an 800-pixel bar with a
        // 40-pixel icon gives a margin of 760, keeping the icon inside the bar.
        if (f.c.b.a.a.d(progressBarWidth, progress, 1000, iconWidth) >= progressBarWidth) {
            marginStart = (progressBarWidth - iconWidth);
        } else {
            // 计算 ImageView 想要显示的位置
            marginStart = (progress * progressBarWidth) / 1000;
        }

        // 设置 ImageView 的位置
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.icon.getLayoutParams();
        // 设置 ImageView 想要显示的位置
        layoutParams.setMarginStart(marginStart);
        // 应用新的布局参数
        binding.icon.setLayoutParams(layoutParams);
    }

}
