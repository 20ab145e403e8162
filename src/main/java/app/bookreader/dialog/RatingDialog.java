/*
 * Collects a star rating and a written comment for a book in a bottom dialog and posts them to
 * discuss/addDiscuss. onViewCreated reads the book and entry details from the arguments, opens the
 * keyboard and shows the initial stars. StarRatingListener updates starNum as stars are tapped,
 * and the submit click sends whatever starNum and the input hold at that moment.
 * RatingSubmitCallback reads the same fields to log the rating and dismisses the dialog on
 * success, and the keyboard is closed on dismiss, stop and destroy.
 */
package app.bookreader.dialog;

import android.content.DialogInterface;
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvodex.common.widget.MyEditText;
import com.evvodex.vixs.R;
import com.evvodex.vixs.widget.MyLottieAnimationView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.a0.AppHelper;

import app.http.request.ApiRequest;
import app.util.DebouncedClickListener;
import app.ui.binding.SearchBarBinding;
import com.evvodex.vixs.utils.KeyboardHelper;
import app.track.event.EventLogger;

public class RatingDialog extends DialogFragment {
    public SearchBarBinding binding;
    /**
     * 0 means no stars shown. starNum keeps this value only when the dialog has no arguments,
     * since a missing star key in a bundle reads as 5.
     */
    public static final int DEFAULT_STAR = 0;
    public int starNum = DEFAULT_STAR;
    public String bookId;
    public String bookType;
    public String bookTitle;
    public String enterType;
    public String enterId;

    /**
     * The bundle starts empty, so unless keys are added, onViewCreated reads 5 stars and null
     * strings.
     */
    public static RatingDialog newInstance() {
        RatingDialog fragment = new RatingDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    public RatingDialog() {
    }

    @Override
    public void dismiss() {
        // Closes the keyboard on the input before the dialog goes away.
        KeyboardHelper.closeKeyboard(binding.input);
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's own layout parameters are not applied.
        // onStart sizes the window instead.
        View rootView = getLayoutInflater().inflate(R.layout.rf_input_box, null, false);
        // UI binding
        int id;
        ImageView closeImage;
        if ((closeImage=rootView.findViewById(id = R.id.close_image)) != null) {
            MyLottieAnimationView animationView;
            if ((animationView=rootView.findViewById(id = R.id.star_animation)) != null) {
                RelativeLayout container_;
                if ((container_=rootView.findViewById(id = R.id.rating_container)) != null) {
                    TextView sendText;
                    if ((sendText=rootView.findViewById(id = R.id.send)) != null) {
                        TextView titleText;
                        if ((titleText=rootView.findViewById(id = R.id.rating_title)) != null) {
                            MyEditText input;
                            if ((input=rootView.findViewById(id = R.id.input)) != null) {
                                binding = new SearchBarBinding((RelativeLayout) rootView, closeImage, animationView, container_, sendText, titleText, input);
                                return rootView;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardHelper.closeKeyboard(binding.input);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.DialogBottomAnimation;
        window.setAttributes(params);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so back and outside taps do not close it. In this code, only the close
        // control or a successful submit dismisses it.
        getDialog().setCancelable(false);

        // This second call replaces the soft-input mode set above, adding the always-hidden state
        // to adjust-pan.
        getDialog().getWindow().
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onStop() {
        // The keyboard is closed before super.onStop runs.
        KeyboardHelper.closeKeyboard(binding.input);
        super.onStop();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bundle get data
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults to 5 when the key is missing. The value is held in a local and copied to
            // the field after the strings are read.
            int starNum = bundle.getInt("USER_STAR_NUM", 5);
            bookId = bundle.getString("BOOK_ID");
            bookType = bundle.getString("BOOK_TYPE");
            bookTitle = bundle.getString("BOOK_TITLE");
            enterType = bundle.getString("ENTER_TYPE");
            enterId = bundle.getString("ENTER_ID");
            this.starNum = starNum;
        }

        // Applies the filters from AppHelper.noEmojiFilters with 500 before the keyboard opens on
        // the input.
        binding.input.setFilters(AppHelper.noEmojiFilters(500));
        KeyboardHelper.openKeyboard(binding.input);

        binding.submit.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                RatingDialog ratingDialog = RatingDialog.this;
                // Every value is read at tap time, so star reflects the latest StarRatingListener
                // update and content reflects the current text.
                ApiRequest request = new ApiRequest("discuss/addDiscuss");
                request.addParam("book_id", ratingDialog.bookId);
                request.addParam("book_type", ratingDialog.bookType);
                request.addParam("star", ratingDialog.starNum + "");
                request.addParam("content", "" + ratingDialog.binding.input.getText());
                request.addParam("enter_type", ratingDialog.enterType);
                request.addParam("enter_id", ratingDialog.enterId);
                // create_time is in whole seconds: 12,345,678 ms becomes "12345".
                request.addParam("create_time", System.currentTimeMillis() / 1000L + "");
                request.execute(new RatingSubmitCallback(ratingDialog));
                // enterType "0" is logged as a comment from the detail page, and any other value
                // as one from the reading page.
                if (enterType.equals("0")) {
                    EventLogger.logComment("detail", bookId, bookTitle);
                } else {
                    EventLogger.logComment("readpage", bookId, bookTitle);
                }
            }
        });

        binding.close.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                KeyboardHelper.closeKeyboard(binding.input);
                dismiss();
            }
        });

        // set star number
        if (starNum > 0 && starNum <= 5) {
            binding.animationView.setImageAssetsFolder("lotties/");
            binding.animationView.setAnimation(String.format("lotties/data%d.json", starNum));
            binding.animationView.setProgress(1.0f);
        }
        // Star taps go to StarRatingListener, which sets starNum and loads the matching animation
        // the same way.
        binding.animationView.setOnStarListener(new StarRatingListener(this));
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Added with commitAllowingStateLoss, so showing after the host's state is saved does not
        // throw.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // This hook and the two below call super first, then report to the analytics auto-track
        // helper.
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
