/*
 * Shows a lottery result read from the fragment arguments, offering one or two actions depending
 * on the result's double flag. onViewCreated reads the "lotteryResult" entry, fills the texts, and
 * picks the content height and click wiring; the listener routes taps back to the caller. show
 * replaces any fragment already held under the same tag. dismiss only closes the dialog while it
 * is attached and visible. CenteredImageSpan centers an icon vertically inside the currency label.
 */
package com.evvodex.vixs.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogLuckResultBinding;
import com.evvodex.vixs.main.entity.LotteryResultEntity;
import com.evvodex.vixs.utils.AssetsUtil;

public class LuckResultDialog extends DialogFragment {
    public DialogLuckResultBinding binding;
    /**
     * Set through setLuckVideoDialogListen; taps are ignored while it is null.
     */
    public LuckVideoDialogListen listener;
    /**
     * Filled from the arguments in onViewCreated and read there without a null check, so the
     * arguments must carry "lotteryResult".
     */
    public LotteryResultEntity result;

    @Override
    public void dismiss() {
        // Closes only when attached and visible, using the state-loss variant so the call does not
        // throw after state is saved; any exception is logged instead of propagated.
        try {
            if (getFragmentManager() != null && getDialog() != null && getDialog().isShowing()) {
                super.dismissAllowingStateLoss();
            } else {
                Logger.e("LuckResultDialog dismiss fail");
            }
        } catch (Exception e) {
            Logger.e("LuckResultDialog dismiss fail" + e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogLuckResultBinding.inflate(getLayoutInflater(), null, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Applies the enter and exit animation style to this window.
            lp.windowAnimations = R.style.DialogAnimDownTop;
            window.setAttributes(lp);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Neither the back key nor an outside tap closes the dialog; it goes away only through
            // dismiss.
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            result = (LotteryResultEntity) bundle.getSerializable("lotteryResult");
            // The result's icon value is substituted into the win_prizes format string.
            binding.firstTextView.setText(String.format(getContext().getString(R.string.win_prizes), result.getIcon()));
        }
        if (getContext() != null) {
            binding.firstTextView.setTypeface(AssetsUtil.getPoppinsSemiBoldTypeface(getContext()));
        }
        ViewGroup.LayoutParams params = binding.contentLayout.getLayoutParams();
        // Any value other than 1 gets the shorter layout with one confirm action on
        // relativeLayout. A value of 1 gets the taller layout, where the underlined fourth text
        // triggers the primary action and relativeLayout triggers the secondary one.
        if (result.getIsDouble().intValue() != 1) {
            params.height = (int) (getResources().getDimension(R.dimen._236));
            binding.fourthTextView.setVisibility(View.GONE);
            binding.thirdTextView.setText(getResources().getString(R.string.text_confirm));

            binding.relativeLayout.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick() {
                    if (listener != null) {
                        listener.onPrimaryClick();
                    }
                }
            });
        } else {
            params.height = (int) (getResources().getDimension(R.dimen._286));
            // The two leading spaces matter: the span covers index 0 only, so the first space is
            // drawn as the icon and the second remains as a gap before the currency text.
            SpannableStringBuilder builder = new SpannableStringBuilder("  " + getResources().getString(R.string.tasks_currency));
            CenteredImageSpan span = new CenteredImageSpan(getContext(), R.mipmap.ic_span);
            builder.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.thirdTextView.setText(builder);

            binding.fourthTextView.setVisibility(View.VISIBLE);
            // setFlags replaces all of the paint's flags with underline alone, rather than adding
            // underline to the existing flags.
            binding.fourthTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.fourthTextView.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick() {
                    if (listener != null) {
                        listener.onPrimaryClick();
                    }
                }
            });

            binding.relativeLayout.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick() {
                    if (listener != null) {
                        listener.onSecondaryClick();
                    }
                }
            });
        }
        // params was changed in place; setting it again applies the new height to contentLayout.
        binding.contentLayout.setLayoutParams(params);
    }

    public class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Context context, int drawableResourceId) {
            super(context, drawableResourceId);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Aligns the drawable's middle with the midpoint of the line's ascent and descent.
            // Example: y=100, ascent=-40, descent=10 gives (110+60)/2=85; a drawable with bottom
            // 30 is moved to 85-15=70, so it spans 70 to 100 and centers at 85.
            int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;

            // save and restore keep the translation from affecting anything drawn later on the
            // same canvas.
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    public void setLuckVideoDialogListen(LuckVideoDialogListen listener) {
        this.listener = listener;
    }

    public interface LuckVideoDialogListen {
        void onPrimaryClick();

        void onSecondaryClick();
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Removing any fragment already under this tag in the same transaction keeps repeated show
        // calls from stacking duplicate dialogs.
        Fragment dialog = fragmentManager.findFragmentByTag(tag);
        if (dialog != null) {
            transaction.remove(dialog);
        }

        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
