/*
 * Shows a bottom-sheet dialog for writing a book review with a star rating and text, posted to the
 * server on submit. onViewCreated reads the star count and the book and entry identifiers from the
 * arguments into fields. The star widget then keeps starNum current, and the submit handler reads
 * it at tap time. A successful post broadcasts a comment-list refresh on the bus, logs attribution
 * and analytics events, may start a store-rating prompt for five stars, and dismisses. The request
 * is tagged so onDismiss can cancel it.
 */
package com.evvodex.vixs.bookdetail.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.appsflyer.AppsFlyerLib;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.RxBusImpl;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsEntryData;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.fb_analytics.AnalyticsEvent;
import com.evvodex.vixs.bookdetail.event.RefreshCommentListEvent;
import com.evvodex.vixs.databinding.DialogUserCommentBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.manager.RatingGuideManager;
import com.evvodex.vixs.utils.KeyboardHelper;

import java.util.HashMap;

public class UserCommentDialog extends DialogFragment {
    public DialogUserCommentBinding binding;
    /**
     * Sent as the star value. It starts from USER_STAR_NUM (5 if that key is absent) and is then
     * updated by the star listener.
     */
    public int starNum;
    public String bookId;
    public String bookType;
    public String bookTitle;
    /**
     * Both are sent with the post. An enterType of "0" logs the Comment event with channel
     * "detail"; any other value logs "readpage".
     */
    public String enterId;
    public String enterType;


    /**
     * Commits with allowed state loss, as in the report dialog, so showing the dialog late does
     * not throw.
     */
    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String str) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, str);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardHelper.closeKeyboard(binding.commentInput);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Uses the same tag the submit request sets, so a pending post is cancelled when the
        // dialog closes.
        ViseHttp.cancel("discuss/addDiscuss");
        super.onDismiss(dialog);
    }

    @Override
    public void onStop() {
        KeyboardHelper.closeKeyboard(binding.commentInput);
        super.onStop();
    }

    @Override
    public void dismiss() {
        KeyboardHelper.closeKeyboard(binding.commentInput);
        super.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Asks for the keyboard on the comment field as the dialog becomes visible.
            KeyboardHelper.openKeyboard(binding.commentInput);
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.windowAnimations = R.style.dialogStyle;
            window.setAttributes(layoutParams);
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().setCancelable(true);
            // This replaces the earlier soft-input mode with ADJUST_PAN combined with
            // STATE_ALWAYS_HIDDEN.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_user_comment, null, false);
        binding = DialogUserCommentBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // starNum is assigned only when arguments exist. Without them it stays 0, and the
        // animation setup below is skipped by its range check.
        int mStarNum = 5;
        Bundle bundle = getArguments();
        if (bundle != null) {
            mStarNum = bundle.getInt("USER_STAR_NUM", 5);
            bookId = bundle.getString("BOOK_ID");
            bookType = bundle.getString("BOOK_TYPE");
            bookTitle = bundle.getString("BOOK_TITLE");
            enterType = bundle.getString("ENTER_TYPE");
            enterId = bundle.getString("ENTER_ID");
            starNum = mStarNum;
        }

        // onNoDoubleClick is where the comment is built and posted.
        binding.submitText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Rejoins the lines so trailing newlines are dropped and inner ones kept. For
                // example, "ok\n\n" becomes "ok".
                String[] split = binding.commentInput.getText().toString().split("\n");
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < split.length; i++) {
                    if (i < split.length - 1) {
                        stringBuilder.append(split[i]).append("\n");
                    } else {
                        stringBuilder.append(split[i]);
                    }
                }

                PostRequest param = ViseHttp.request("discuss/addDiscuss");
                param.tag = "discuss/addDiscuss";
                param.addParam("book_id", bookId);
                param.addParam("book_type", bookType);
                param.addParam("star", starNum + "");
                // Whitespace-only text is sent as "", otherwise the rejoined text is sent
                // untrimmed.
                param.addParam("content", TextUtils.isEmpty(stringBuilder.toString().trim()) ? "" : stringBuilder.toString());
                param.addParam("enter_type", enterType);
                param.addParam("enter_id", enterId);
                // The time is sent in whole seconds by integer division. For example, 5500 ms
                // becomes "5".
                param.addParam("create_time", System.currentTimeMillis() / 1000 + "");
                param.execute(new ACallback<BaseTr<Long>>() {
                    @Override
                    public void onSuccess(BaseTr<Long> tr) {
                        // The response can arrive after the fragment has been removed. getString
                        // and getContext need an attached fragment, so the callback returns early.
                        if (!isAdded()) {
                            return;
                        }

                        if (tr.getResult() == 1) {
                            ((RxBusImpl) BusManager.getBus()).post(new RefreshCommentListEvent());
                            ToastUtils.show(0, getString(R.string.toast_comment_success));

                            Context context = getContext();
                            String rating = starNum + "";
                            String goalId = enterId;
                            // This reads the raw field text at response time, not the cleaned
                            // content that was posted.
                            String content = "" + binding.commentInput.getText();
                            String cid = bookId;
                            HashMap<String, Object> eventValues = new HashMap<>();
                            eventValues.put("af_rating_value", rating);
                            // The maximum of "5" matches the 1 to 5 range the star animation
                            // accepts.
                            eventValues.put("af_max_rating_value", "5");
                            eventValues.put("af_content_type", goalId);
                            eventValues.put("af_content_id", cid);
                            eventValues.put("af_content", content);
                            AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), "af_rate", eventValues);

                            // The parameters come from the commentParams held by the
                            // SensorsEntryData singleton. Each addParam takes the value first and
                            // the key second.
                            SensorsPool.TraceBuild build = new SensorsPool.TraceBuild("CommentBook");
                            build.addParam(SensorsEntryData.getInstance().commentParams.itemType, "item_type");
                            build.addParam(SensorsEntryData.getInstance().commentParams.itemId, "item_id");
                            build.addParam(SensorsEntryData.getInstance().commentParams.genreId, "genre_id");
                            build.addParam(SensorsEntryData.getInstance().commentParams.sectionId, "comment_detail_entry");
                            build.track();

                            // 评分5星，引导去商店评论
                            if (getActivity() != null && !getActivity().isDestroyed() && starNum == 5) {
                                RatingGuideManager.getInstance().fetchStrategyAndShow((AppCompatActivity) getActivity(), 3);
                            }
                            // Dismisses only on a result of 1. Any other result shows the server's
                            // error message and keeps the text for another try.
                            dismiss();
                        } else {
                            ToastUtils.show(0, tr.getErrorMsg());
                        }
                    }

                    @Override
                    public void onFail(int i, String str) {
                        if (isAdded()) {
                            ToastUtils.show(0, getString(R.string.toast_comment_fail));
                        }
                    }
                });
                // This runs on every tap, right after the request is queued, whatever the server
                // later returns.
                if (enterType.equals("0")) {
                    HashMap params = new HashMap();
                    params.put("channel", "detail");
                    params.put("book_id", bookId);
                    params.put("book_title", bookTitle);
                    AnalyticsEvent.logEventWithParams(params, "Comment");
                } else {
                    HashMap params = new HashMap();
                    params.put("channel", "readpage");
                    params.put("book_id", bookId);
                    params.put("book_title", bookTitle);
                    AnalyticsEvent.logEventWithParams(params, "Comment");
                }
            }
        });

        // Closes the keyboard before dismissing. dismiss closes it again.
        binding.closeImage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                KeyboardHelper.closeKeyboard(binding.commentInput);
                dismiss();
            }
        });

        // Only ratings 1 to 5 map to an animation file. For example, starNum 3 loads
        // "lotties/data3.json", and setProgress(1f) jumps to its last frame.
        if (starNum > 0 && starNum <= 5) {
            binding.loadingAnimation.setImageAssetsFolder("lotties/");
            binding.loadingAnimation.setAnimation(String.format("lotties/data%d.json", starNum));
            binding.loadingAnimation.setProgress(1f);
        }
        // Keeps starNum in step with the stars the user taps, so submit sends the latest rating.
        binding.loadingAnimation.setOnStarListener(star -> starNum = star);

    }

    public interface Icall {
    }
}
