/*
 * Decides whether to show a star-rating feedback dialog and shows it: showIfNeeded checks stored
 * state and records the display date, while loadRatingRecords and notifyRatingResult read and
 * write that state under "rating_record" and "rating_success". The instance builds nested view
 * bindings in onCreateView before onViewCreated attaches listeners to them. The soft keyboard is
 * closed on dismiss, stop and destroy, all of which read binding, so these need onCreateView to
 * have completed. forceShow makes a display skip both the checks and the date recording.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evvodex.vixs.R;
import com.evvodex.vixs.widget.RatingBar;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.binding.LinearEditTextBinding;
import app.ui.binding.LinearRatingBinding;
import app.ui.binding.LinearTextOnlyBinding;
import app.ui.binding.LinearTitleBinding;
import com.evvodex.vixs.utils.KeyboardHelper;
import app.user.session.UserManager;
import app.util.DateTimeUtils;
import d.a0.AppUtils;
import d.a0.AppHelper;

import java.util.List;

public class RatingDialog extends DialogFragment {
    public LinearRatingBinding binding;
    /**
     * Copied from the "showForce" argument in onCreateView; RatingSubmitCallback passes it to
     * notifyRatingResult so forced displays leave rating_success untouched.
     */
    public boolean forceShow;

    /**
     * Display the rating dialog
     *
     * @param fragmentManager fragmentManager
     * @param forceShow with no conditions
     * @param i rate of stars
     */
    public static RatingDialog showIfNeeded(FragmentManager fragmentManager, boolean forceShow, int i) {
        // Automatic display needs a score of exactly 5, no stored success, fewer than three
        // recorded dates and none equal to today. Example: two earlier days recorded and none
        // today gives size 2 and isThree stays true, so the dialog shows and today becomes the
        // third entry, which blocks every later automatic display since nothing here removes
        // entries.
        boolean canShow = false;
        if (i == 5) {
            boolean result = Boolean.valueOf(AppUtils.getBoolean("rating_success", false));
            if (!result) {
                List<String> records = loadRatingRecords();

                // Shown fewer than three times and not yet today
                if (records.size() < 3) {
                    boolean isThree = true;
                    for (String str : records) {
                        // Today is formatted as yyyyMMdd, the same format used when recording, so
                        // the string comparison matches dates written by this method.
                        if (str.equals(DateTimeUtils.formatDate(System.currentTimeMillis(), "yyyyMMdd"))) {
                            isThree = false;
                        }
                    }
                    if (isThree) {
                        canShow = true;
                    }
                }
            }
        }
        // The unconditional display
        if (forceShow) {
            canShow = true;
        }

        // Returns null when no display is allowed, so callers must handle the absence of a dialog.
        if (!canShow) {
            return null;
        }

        RatingDialog ratingDialog = new RatingDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("scoreNum", i);
        bundle.putBoolean("showForce", forceShow);
        ratingDialog.setArguments(bundle);
        // Arguments are set before show so onCreateView can read scoreNum and showForce; the date
        // is recorded only after show has been requested.
        ratingDialog.show(fragmentManager, "ratingStar");
        String date = DateTimeUtils.formatDate(System.currentTimeMillis(), "yyyyMMdd");
        if (!forceShow) {
            // Records are reloaded from storage because the list above is only read on the score-5
            // path; forced displays are not recorded, so they never count toward the three-date
            // limit.
            List<String> records = loadRatingRecords();
            // Record today's date
            records.add(date);
            AppUtils.putString("rating_record", AppUtils.getGson().toJson(records));
        }

        // Logs score_exposure with the user id as a string, only when a user is signed in.
        if (UserManager.getCurrentUser() != null){
            AppHelper.logEvent("score_exposure",
                    UserManager.getCurrentUser().getId() + "");
        }
        return ratingDialog;
    }

    /**
     * Returns the stored yyyyMMdd strings; with nothing stored the "[]" default yields an empty
     * list, and Gson builds an ArrayList for a List type, so callers can append to it.
     */
    public static List<String> loadRatingRecords() {
        // Read the stored rating dates
        String jsonStr = AppUtils.getString("rating_record", "[]");
        return AppUtils.getGson().fromJson(jsonStr, new TypeToken<List<String>>(){}.getType());
    }

    /**
     * Records the rating action result.
     */
    public static void notifyRatingResult(boolean result ,boolean forceShow) {
        // Only non-forced results are stored: true stops all later automatic displays in
        // showIfNeeded, while false keeps them possible.
        if (!forceShow) {
            // Persist the rating result
            AppUtils.putBoolean("rating_success", result);
        }
    }


    @Override
    public void dismiss() {
         // binding must already be set by onCreateView before dismiss is called, since the
         // keyboard is closed through its EditText.
         KeyboardHelper.closeKeyboard(binding.editTextBinding.editText);
        super.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null here; showIfNeeded always supplies both scoreNum and
        // showForce.
        int i = getArguments().getInt("scoreNum");
        forceShow = getArguments().getBoolean("showForce", false);
        // Inflated with no parent, so the root is not attached to container.
        View inflate = inflater.inflate(R.layout.linear_rating, null, false);
        // id tracks the ID being looked up among the root's children and childId
        // among ll_starGroup's children, so the thrown exception names the first missing view.
        int id = R.id.ll_starGroup;
        View starGroup = inflate.findViewById(R.id.ll_starGroup);
        if (starGroup != null) {
            int childId = R.id.et_feedback;
            EditText editText = starGroup.findViewById(R.id.et_feedback);
            if (editText != null) {
                childId = R.id.ll_editGroup;
                LinearLayout linearLayout = starGroup.findViewById(R.id.ll_editGroup);
                if (linearLayout != null) {
                    childId = R.id.tv_agree;
                    TextView agreeText = starGroup.findViewById(R.id.tv_agree);
                    if (agreeText != null) {
                        childId = R.id.tv_not_agree;
                        TextView notAgreeText = starGroup.findViewById(R.id.tv_not_agree);
                        if (notAgreeText != null) {
                            LinearEditTextBinding editTextBinding = new LinearEditTextBinding((LinearLayout) starGroup, editText, linearLayout, agreeText, notAgreeText);
                            id = R.id.ll_starLevel;
                            View starLevel = inflate.findViewById(R.id.ll_starLevel);
                            if (starLevel != null) {
                                // Missing children of ll_starLevel and ll_title throw immediately
                                // with the child's name, while missing top-level views fall
                                // through to the shared throw using id. Example: if ll_title is
                                // absent, id becomes R.id.ll_title and the exception names it.
                                TextView levelText = starLevel.findViewById(R.id.tv_leveStr);
                                if (levelText == null) {
                                    throw new NullPointerException("Missing required view with ID: ".concat(starLevel.getResources().getResourceName(R.id.tv_leveStr)));
                                }
                                LinearTextOnlyBinding textOnlyBinding = new LinearTextOnlyBinding((LinearLayout) starLevel, levelText);
                                View titleGroup = inflate.findViewById(R.id.ll_title);
                                if (titleGroup != null) {
                                    TextView titleText = titleGroup.findViewById(R.id.tv_title);
                                    if (titleText == null) {
                                        throw new NullPointerException("Missing required view with ID: ".concat(titleGroup.getResources().getResourceName(R.id.tv_title)));
                                    }
                                    LinearTitleBinding progressBinding = new LinearTitleBinding((LinearLayout) titleGroup, titleText);
                                    RatingBar ratingBar = inflate.findViewById(R.id.ratingBar);
                                    if (ratingBar != null) {
                                        // All five pieces must be found for binding to be set;
                                        // every other path ends in a NullPointerException naming
                                        // the absent view.
                                        binding = new LinearRatingBinding((LinearLayout) inflate, editTextBinding, textOnlyBinding, progressBinding, ratingBar);
                                        return inflate;
                                    }
                                    id = R.id.ratingBar;
                                } else {
                                    id = R.id.ll_title;
                                }
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
                        }
                    }
                }
            }
            // Reached when a child of ll_starGroup is missing; childId names it, resolved through
            // starGroup's resources.
            throw new NullPointerException("Missing required view with ID: ".concat(starGroup.getResources().getResourceName(childId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
         KeyboardHelper.closeKeyboard(binding.editTextBinding.editText);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Centred and full-width, using the same window animation as BottomSheetDialog.
            attributes.gravity = Gravity.CENTER;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.windowAnimations = R.configVarying.DialogAnimation2;
            window.setAttributes(attributes);
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Not cancelable, so back presses and outside touches do not close it; closing is left
            // to code that calls dismiss.
            getDialog().setCancelable(false);
            // setSoftInputMode replaces the mode set above, adding STATE_ALWAYS_HIDDEN so the
            // keyboard stays hidden when the window first gains focus despite the feedback field.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    public void onStop() {
        KeyboardHelper.closeKeyboard(binding.editTextBinding.editText);
        super.onStop();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Feedback text is capped at 500 characters through the length filters from AppUtils.
        binding.editTextBinding.editText.setFilters(AppUtils.lengthFilters(500));
        // Listeners are attached only after onCreateView has filled binding; each is constructed
        // with this dialog instance.
        binding.ratingBar.setOnRatingChangeListener(new RatingBarListener(this));
        binding.progressBinding.title.setOnClickListener(new RatingCloseClickListener(this));
        binding.textOnlyBinding.textView.setOnClickListener(new RatingClickListener(this));
        binding.editTextBinding.textView1.setOnClickListener(new RatingFeedbackDismissClickListener(this));
        binding.editTextBinding.textView2.setOnClickListener(new AddAgreeClickListener(this));
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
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
