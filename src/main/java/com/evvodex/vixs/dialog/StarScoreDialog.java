/*
 * Shows a centered rating prompt that the user cannot cancel with back or an outside tap.
 * showScoreDialog stores showForce and popupEntry in the arguments, shows the dialog and logs an
 * exposure, and onCreateView reads those values back. The rating bar goes to ScoreDialogListener.
 * The store button and the submit button go to StarScoreDialogClickListener with codes 1 and 0,
 * and both close buttons send a CloseAppstorerate event and dismiss. The keyboard is closed on
 * stop, dismiss and destroy.
 */
package com.evvodex.vixs.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.fb_analytics.LogEventUtils;
import com.evvodex.vixs.databinding.DialogScore2Binding;
import com.evvodex.vixs.manager.RatingGuideManager;
import com.evvodex.vixs.utils.FilterUtils;
import com.evvodex.vixs.utils.KeyboardHelper;

/**
 * Rating prompt dialog. starRating and popupEntry are public because StarScoreDialogACallbackImpl
 * reads them when a submit succeeds.
 */
public class StarScoreDialog extends DialogFragment {
    public DialogScore2Binding binding;
    /**
     * When false, onViewCreated records the current time as the last guide time; a forced showing
     * leaves that time unchanged.
     */
    public boolean showForce;
    /**
     * Starts at 0; StarScoreDialogACallbackImpl reports it as star_num.
     */
    public int starRating = 0;
    public String popupEntry;

    public static StarScoreDialog showScoreDialog(FragmentManager fm, String popupEntry, boolean showForce) {
        StarScoreDialog scoreDialog = new StarScoreDialog();
        // Values go in the arguments Bundle, which the FragmentManager keeps across fragment
        // re-creation, instead of in fields.
        Bundle bundle = new Bundle();
        bundle.putBoolean("showForce", showForce);
        bundle.putString("popupEntry", popupEntry);
        scoreDialog.setArguments(bundle);//通过bundle传递的参数
        scoreDialog.show(fm, "ScoreDialog2");
        // Logged right after the commit is queued, before the dialog is actually on screen.
        LogEventUtils.logScoreExposure();
        return scoreDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires arguments as set by showScoreDialog. popupEntry falls back to an empty string
        // and showForce to false.
        Bundle bundle = getArguments();
        showForce = bundle.getBoolean("showForce", false);
        popupEntry = bundle.getString("popupEntry", "");

        binding = DialogScore2Binding.inflate(inflater);

        if (getDialog() != null) {
            // FLAG_SECURE keeps the window out of screenshots and screen recordings.
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        return binding.getRoot();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // 直接添加弹窗并提交事务
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.windowAnimations = R.style.DialogAnimation2;
            window.setAttributes(params);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // A non-cancelable Dialog ignores both the back key and outside taps, so only the
            // buttons close it.
            getDialog().setCancelable(false);
            // ADJUST_PAN shifts the window instead of resizing it when the keyboard opens, and
            // ALWAYS_HIDDEN keeps the keyboard closed when the window gains focus.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

     @Override
     public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Text passes the emoji filter and is capped at 500 characters.
        binding.includeEdit.etEdit.setFilters(new InputFilter[]{FilterUtils.getEmojiFilter(),
                new InputFilter.LengthFilter(500)});

        binding.ratingBar.setOnRatingChangeListener(new ScoreDialogListener(this));

        binding.includeNext.tvNext.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Sets popup_type to star_rating; the cancel button below sends the identical
                // event.
                SensorsPool.TraceBuild traceBuild = new SensorsPool.TraceBuild("CloseAppstorerate");
                traceBuild.addParam("star_rating", "popup_type");
                traceBuild.track();
                dismiss();
            }
        });

        // Code 1 marks the store button for the shared click listener.
        binding.includeGoogle.tvGoogle.setOnClickListener(new StarScoreDialogClickListener(this, 1));

         binding.includeEdit.tvCancel.setOnClickListener(new OnNoDoubleClickListener() {
             @Override
             public void onNoDoubleClick() {
                 SensorsPool.TraceBuild traceBuild = new SensorsPool.TraceBuild("CloseAppstorerate");
                 traceBuild.addParam("star_rating", "popup_type");
                 traceBuild.track();
                 dismiss();
             }
         });

         // Code 0 marks the submit button.
         binding.includeEdit.tvCommit.setOnClickListener(new StarScoreDialogClickListener(this, 0));

        if (!showForce) {
            RatingGuideManager.getInstance().setLastGuideTime(System.currentTimeMillis());
        }
     }

    @Override
    public void onStop() {
        // This and the two overrides below need binding, so they assume the view was created.
        KeyboardHelper.closeKeyboard(binding.includeEdit.etEdit);
        super.onStop();
    }

    @Override
    public void dismiss() {
        KeyboardHelper.closeKeyboard(binding.includeEdit.etEdit);
        super.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardHelper.closeKeyboard(binding.includeEdit.etEdit);
    }

}
