/*
 * Builds a promotion dialog from a serialized BogoOfferEntity and an image URL passed in the
 * arguments, with all setup done in onCreateView. If the entity is present, it posts a
 * "pay/itemListV2" request with the entity's position, loads the image with Glide, and can start a
 * 24-hour countdown. Taps on the outer layout and on the divider go to DialogClickListener (1) and
 * TypedClickListener (3). The window cannot be closed by back or by an outside touch. dismiss
 * notifies closeListener, stops the timer and closes with state loss allowed. The public
 * countDownTimer field is shared by onCreateView, onDestroyView and dismiss, and each cancels it
 * and nulls it before it is reused or dropped.
 */
package com.evvodex.vixs.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.log.Logger;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.activity.ListenerDispatcher;
import com.evvodex.vixs.author.adapter.TypedClickListener;
import com.evvodex.vixs.databinding.DialogBogoOfferBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.BogoOfferEntity;
import com.evvodex.vixs.main.entity.RechargeDataEntity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Objects;

public class BogoOfferDialog extends DialogFragment {
    public DialogBogoOfferBinding binding;
    public OnBindListener closeListener;
    public CountDownTimer countDownTimer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBogoOfferBinding.inflate(getLayoutInflater());
        Bundle bundle = getArguments();
        Objects.toString(bundle);
        // This listener is set before the null check on the arguments, so the outer layout
        // responds even when no entity is passed.
        binding.relativeLayout.setOnClickListener(new DialogClickListener(this,1));
        if (bundle != null) {
            BogoOfferEntity bogoOfferEntity = (BogoOfferEntity) bundle.getSerializable("BogoOfferEntity");
            String bogImage = bundle.getString("BogoImage");
            if (bogoOfferEntity != null) {
                ListenerDispatcher.buildPostRequest("pay/itemListV2", "agent_id", "", "position", bogoOfferEntity.getPosition() + "")
                        .execute(new ACallback<BaseTr<RechargeDataEntity>>() {
                            @Override
                            public void onFail(int errorCode, String message) {
                            }

                            @Override
                            public void onSuccess(BaseTr<RechargeDataEntity> response) {
                                // The list is replaced only when the result is 1 and the data
                                // holds at least one item. A failure or an empty list leaves
                                // rechargeItems with its previous contents.
                                if (response.getResult() == 1) {
                                    if (response.getData() != null && response.getData().getList().size() > 0) {
                                        rechargeItems.clear();
                                        rechargeItems.addAll(response.getData().getList());
                                    }
                                }
                            }
                        });
                bogoOfferEntity.getImage();
                FragmentActivity activity = getActivity();
                // The image comes from the separate "BogoImage" string, not from the entity.
                // getActivity() is used here, so it must already be attached when the view is
                // built.
                Glide.with(activity).load(bogImage).into(binding.imageView);
                binding.relativeLayout.setVisibility(View.VISIBLE);
                if (bogoOfferEntity.isShowCountdown()) {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    TextView timeHS = binding.contentLayout.findViewById(R.id.time_hour);
                    TextView timeMS = binding.contentLayout.findViewById(R.id.time_min);
                    TextView timeSS = binding.contentLayout.findViewById(R.id.time_second);
                    // onCreateView can run again when the view is recreated, so any earlier timer
                    // is cancelled first to avoid two timers writing to the same text views.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    //开始计时的总时长 1000 = 1秒
                    countDownTimer = new CountDownTimer(24 * 3600 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            int H, M, S;
                            // Worked example: 3,725,000 ms is 3725 s, which gives H = 3725 / 3600
                            // = 1, M = (3725 % 3600) / 60 = 2 and S = 3725 % 60 = 5. Values below
                            // 10 get a leading "0", so the display reads "01", "02", "05".
                            H = (int) (millisUntilFinished / 1000 / 3600);
                            M = (int) (millisUntilFinished / 1000 % 3600 / 60);
                            S = (int) (millisUntilFinished / 1000 % 60);
                            String Hstr = H < 10 ? 0 + "" + H : H + "";
                            timeHS.setText(Hstr);
                            String Mstr = M < 10 ? 0 + "" + M : M + "";
                            timeMS.setText(Mstr);
                            String Sstr = S < 10 ? 0 + "" + S : S + "";
                            timeSS.setText(Sstr);
                        }

                        @Override
                        public void onFinish() {
                        }
                    };
                    countDownTimer.start();
                }
                binding.divider.setOnClickListener(new TypedClickListener(3, this, bogoOfferEntity));
            }
        }
        return binding.getRoot();
    }

    /**
     * This raw list is filled in the request callback. It is built when the dialog object is
     * constructed, so it exists before any response arrives even though it is declared after
     * onCreateView.
     */
    public final ArrayList rechargeItems = new ArrayList<>();

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A 0.6 dim darkens the activity behind the centered, content-sized window.
            window.setDimAmount(0.6f);

            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            //阻止返回
            getDialog().setCancelable(false);
            //阻止点击外面
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the timer before the views go away, so later ticks do not write to detached text
        // views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    public interface OnBindListener {
        void close();
    }

    @Override
    public void dismiss() {
        // closeListener is called before any dismissal attempt, so it runs even if the fallback
        // path is taken.
        if (closeListener != null) {
            closeListener.close();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        try {
            // dismissAllowingStateLoss is used only while attached and showing. Otherwise, or if
            // it throws, super.dismiss() is tried instead.
            if (getFragmentManager() != null && getDialog() != null && getDialog().isShowing()) {
                super.dismissAllowingStateLoss();
            } else {
                Logger.e("LuckResultDialog dismiss fail");
                super.dismiss();
            }
        } catch (Exception e) {
            Logger.e("LuckResultDialog dismiss fail" + e);
            super.dismiss();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
