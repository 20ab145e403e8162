/*
 * Shows a rating prompt as a full-width, centered dialog that back press and outside touches
 * cannot cancel. onCreateView checks three child views and builds the binding from the root and
 * two of them. onViewCreated passes the text view to a DialogClickListener with the code 5, makes
 * the close image send an analytics event and dismiss, and saves the current time under
 * "rating_time". Nothing is read from arguments.
 */
package com.evvodex.vixs.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.databinding.DialogScoreBinding;
import com.evvodex.vixs.manager.RatingGuideManager;

/**
 * 评分引导
 */
public class ScoreDialog extends DialogFragment {

    /**
     * Built directly from the root, the score image and the text view; view_0868 is checked but
     * not stored.
     */
    public DialogScoreBinding binding;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_score, null, false);
        // i holds the ID currently being checked, so the exception can name the first missing
        // view.
        int i = R.id.ivScore;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivScore);
        if (imageView != null) {
            i = R.id.tvText;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tvText);
            if (textView != null) {
                i = R.id.view_0868;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.view_0868)) != null) {
                    binding = new DialogScoreBinding((RelativeLayout) view, imageView, textView);
                    // getDialog may still be null at this point; when it exists, FLAG_SECURE keeps
                    // the window out of screenshots and insecure displays.
                    if (getDialog() != null) {
                        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                    return binding.rootView;
                }
            }
        }
        // Reached only when a lookup returned null; the ID left in i names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // Spans the full screen width, unlike the other dialogs, which wrap their content.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Applies the DialogAnimation2 style to the window's enter and exit animations.
            params.windowAnimations = R.style.DialogAnimation2;
            window.setAttributes(params);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().setCancelable(false);
            // Keeps the soft keyboard hidden and pans instead of resizing if input appears.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The rating text hands clicks to DialogClickListener with this dialog and the code 5.
        binding.tvText.setOnClickListener(new DialogClickListener(this, 5));
        binding.ivScore.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public final void onNoDoubleClick() {
                // Records a "CloseAppstorerate" event carrying "normal_rating" and "popup_type"
                // before the dialog closes.
                SensorsPool.TraceBuild trackProperty = new SensorsPool.TraceBuild("CloseAppstorerate");
                trackProperty.addParam("normal_rating", "popup_type");
                trackProperty.track();

                dismiss();
            }
        });

        // remember when the rating prompt was last shown
        RatingGuideManager.getInstance();
        // Saved as milliseconds since the epoch each time the view is created, including when the
        // fragment is recreated.
        SPUtils.putLong(System.currentTimeMillis(), "rating_time");
    }

    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

}
