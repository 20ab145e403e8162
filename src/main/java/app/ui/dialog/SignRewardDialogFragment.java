/*
 * Centered sign-in reward popup that inflates constraint_triple, requires four views, and fills
 * them from the arguments Bundle keys signDays and rewards. The subtitle is built as HTML from
 * several string resources, with the day count and the fixed total 7 wrapped in orange font tags,
 * and is rendered with Html.fromHtml. Touches outside do not close it. Without arguments no text
 * is filled and footerText gets no listener. show() commits with state loss allowed, and the
 * remaining overrides forward lifecycle events to Sensors Data.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.vixs.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.binding.ConstraintTripleBinding;

public class SignRewardDialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Built in onCreateView; onViewCreated reads subtitle, titleText and footerText from it.
     */
    public ConstraintTripleBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = getLayoutInflater().inflate(R.layout.constraint_triple,
                null, false);

        // id follows the lookups in order (title2, titleText5, titleValue, titleView2), so the
        // exception below names the first one that is missing.
        int id = R.id.title2;

        ImageView title = (ImageView) root.findViewById(R.id.title2);
        if (title != null) {
            id = R.id.titleText5;
            TextView titleText = (TextView) root.findViewById(R.id.titleText5);
            if (titleText != null) {
                id = R.id.titleValue;
                TextView titleValue = (TextView) root.findViewById(R.id.titleValue);
                if (titleValue != null) {
                    id = R.id.titleView2;
                    TextView titleView = (TextView) root.findViewById(R.id.titleView2);
                    if (titleView != null) {
                        // The cast assumes the root of constraint_triple is a ConstraintLayout.
                        ConstraintLayout rootView = (ConstraintLayout) root;
                        binding = new ConstraintTripleBinding(
                                rootView, title, titleText, titleValue, titleView
                        );
                        return rootView;
                    }
                }
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Unlike the share and detail sheets, this window wraps its content and sits in the
            // center of the screen.
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.windowAnimations = R.configVarying.DialogAnimation;
            window.setAttributes(layoutParams);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            // 设置点击空白处不可被关闭
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 获取传递的参数
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when signDays is absent, so the texts would then show 0.
            int sign_days = arguments.getInt("signDays");

            String signDaysStr = String.format(getResources().getString(R.plurals.sign_days_str), sign_days + "");
            // Only the literal %s token is replaced, and the number written in is the constant 7,
            // not a value from the arguments.
            String signAllTip = getResources().getString(R.plurals.sign_all_tip).replace("%s", "<font color='#F76511'>" + 7 + "</font>");
            String tip = getString(R.plurals.tip);

            // The trim below applies only when the stored language equals English's code; English
            // is also the default when nothing is stored.
            String local_language = d.a0.AppHelper.getString("LOCAL_LANGUAGE", LanguageType.ENGLISH.getLanguage());
            if (local_language.equals(LanguageType.ENGLISH.getLanguage())) {
                if (sign_days == 1) {
                    // For one day in English the last character of tip is removed. For example,
                    // with sign_days 1 a 5-character tip becomes 4 characters; with 2 it stays
                    // whole.
                    tip = tip.substring(0, tip.length() - 1);
                }
            }
            // The final text runs: sub_title_tip with the day count (after a space inside the
            // orange tag), then tip, then the all-days tip.
            String subTitleTip = getResources().getString(R.plurals.sub_title_tip).replace("%s", "<font color='#F76511'> " + sign_days + "</font>");
            subTitleTip += tip + signAllTip;
            binding.subtitle.setText(Html.fromHtml(subTitleTip));

            String rewardCoins = arguments.getString("rewards");
            // rewards is passed to the text_view4_2 format as it is read from the arguments.
            binding.titleText.setText(String.format(getContext().getString(R.plurals.text_view4_2), rewardCoins));
            // The close listener is attached only inside the arguments check.
            binding.footerText.setOnClickListener(new ClosePopupClickListener(this));

        }
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }


    @Override
    public void show(@NonNull androidx.fragment.app.FragmentManager manager, @Nullable String tag) {
        // Adds the fragment through a transaction committed with commitAllowingStateLoss, so
        // showing it after the host has saved state does not throw.
        androidx.fragment.app.FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
