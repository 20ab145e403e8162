/*
 * A bottom dialog for writing a reply to a book comment and posting it to discuss/addDiscuss.
 * newInstance packs the target ids and name into arguments and forces the soft keyboard up.
 * onViewCreated unpacks them and wires the send button, plus a watcher that swaps the send icon. A
 * successful post goes back through replySendListener with firstPosition, and then the dialog
 * closes. Cancel, dismiss and stop each close the keyboard, and dismiss also cancels the pending
 * request by its tag.
 */
package com.evvodex.vixs.bookdetail.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.entity.ReplyListEntity;
import com.evvodex.vixs.databinding.DialogCommentReplyBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.utils.KeyboardHelper;

public class CommentReplyDialog extends DialogFragment {
    public DialogCommentReplyBinding binding;
    /**
     * Passed back unchanged to replySendListener, so the host can tell which top-level comment got
     * the reply.
     */
    public int firstPosition;                                    // 0级别的位置
    public String bookId;
    public String bookType;

    public String enterType;
    public String enterId;
    public String discussPid;
    public String replyPid;
    public String toUid;                                         // 回复@人的uid
    public String toName;
    public boolean showLayers;

    /**
     * Set while a post is in flight so that further taps send nothing; both callbacks clear it.
     */
    public boolean submitting = false;

    public interface ReplySendListener {
        void onReplySent(int position, ReplyListEntity.DiscussDTO reply);
    }

    public ReplySendListener replySendListener;

    /**
     * canDismiss is stored as showLayers, which sets the dim behind the dialog; the enter type and
     * enter id are always "0".
     */
    public static CommentReplyDialog newInstance(BaseActivity activity, boolean canDismiss, int firstPosition, int secondPosition, String bookId, String bookType, String discussPid, String replyPid, String toUid, String toName) {
        CommentReplyDialog dialog = new CommentReplyDialog();

        Bundle args = new Bundle();
        args.putInt("firstPosition", firstPosition);
        args.putInt("secondPosition", secondPosition);
        args.putString("bookId", bookId);
        args.putString("bookType", bookType);
        args.putString("enterType", "0");
        args.putString("enterId", "0");
        args.putString("discussPid", discussPid);
        args.putString("replyPid", replyPid);
        args.putString("toUid", toUid);
        args.putString("toName", toName);
        args.putBoolean("showLayers", canDismiss);

        dialog.setArguments(args);


        // 弹出键盘
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is forced open here, before the dialog is added; onStart opens it again on
        // the edit text.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        Logger.log("触发 onCancel");
        KeyboardHelper.closeKeyboard(binding.editText);
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Cancels requests that carry the tag set when the reply is sent.
        ViseHttp.cancelTag("discuss/addDiscuss");
        Logger.log("触发 onDismiss");
        // Posted to the edit text's queue, so the keyboard closes after the current dismissal work
        // has run.
        binding.editText.post(() -> KeyboardHelper.closeKeyboard(binding.editText));
        super.onDismiss(dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCommentReplyBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.log("触发了 onStart");

        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }

        // Runs on every start, so the keyboard also reopens when the dialog comes back from the
        // background.
        KeyboardHelper.openKeyboard(binding.editText);

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        // ADJUST_PAN shifts the window up rather than resizing it when the keyboard opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        // The background dims by 0.5 when showLayers is true; otherwise it stays undimmed.
        getDialog().getWindow().setDimAmount(showLayers ? 0.5f : 0f);
        getDialog().setCancelable(true);

    }

    @Override
    public void onStop() {
        Logger.log("触发了 onStop");
        if (getDialog() != null) {
            KeyboardHelper.closeKeyboard(getDialog().getWindow().peekDecorView());
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys fall back to -1 for the position, empty strings for the ids and name,
            // and true for showLayers.
            firstPosition = arguments.getInt("firstPosition", -1);
            arguments.getInt("secondPosition", -1);
            bookId = arguments.getString("bookId", "");
            bookType = arguments.getString("bookType", "");
            enterType = arguments.getString("enterType", "");
            enterId = arguments.getString("enterId", "");
            discussPid = arguments.getString("discussPid", "");
            replyPid = arguments.getString("replyPid", "");
            toUid = arguments.getString("toUid", "");
            toName = arguments.getString("toName", "");
            showLayers = arguments.getBoolean("showLayers", true);
        }


        binding.imageView.setOnClickListener(v -> {
            // Text that is empty after trimming is never sent.
            if (TextUtils.isEmpty(binding.editText.getText().toString().trim())) {
                return;
            }

            // Splitting on newlines and rejoining keeps inner line breaks but drops trailing ones,
            // because split removes trailing empty strings: "a\n\nb\n\n" becomes [a, "", b] and is
            // sent as "a\n\nb".
            String[] strings = binding.editText.getText().toString().split("\n");
            StringBuilder data = new StringBuilder();
            for (int i = 0; i < strings.length; i++) {
                if (i < strings.length - 1) {
                    data.append(strings[i]).append("\n");
                } else {
                    data.append(strings[i]);
                }
            }

            // Taps while a post is pending send nothing.
            if (!submitting) {
                submitting = true;
                PostRequest request = ViseHttp.POST("discuss/addDiscuss");
                request.tag = "discuss/addDiscuss";
                request.addParam("book_id", bookId);
                request.addParam("book_type", bookType);
                request.addParam("star", "");
                request.addParam("content", data.toString());
                request.addParam("enter_type", enterType);
                request.addParam("enter_id", enterId);
                // The creation time is sent in whole seconds from the device clock.
                request.addParam("create_time", "" + System.currentTimeMillis() / 1000);
                request.addParam("discuss_pid", discussPid);
                request.addParam("reply_pid", replyPid);
                request.addParam("to_uid", toUid);
                request.request(new ACallback<BaseTr<ReplyListEntity.DiscussDTO>>() {
                            @Override
                            public void onSuccess(BaseTr<ReplyListEntity.DiscussDTO> data) {
                                submitting = false;
                                if (isAdded()) {
                                    // A result of 1 is success, but the dialog closes only when a
                                    // listener takes the reply, so with none set it stays open;
                                    // isAdded skips work for a dialog that has already been
                                    // removed.
                                    if (data.getResult() == 1) {
                                        if (replySendListener != null) {
                                            replySendListener.onReplySent(firstPosition, data.getData());
                                            dismiss();
                                        }
                                    }
                                }

                            }

                            @Override
                            public void onFail(int errorCode, String errorMsg) {
                                submitting = false;
                                if (isAdded()) {
                                    // Nothing clears the text on failure, so it is still there for
                                    // another try.
                                    ToastUtils.show(Toast.LENGTH_SHORT, getString(R.string.comments_comment_fail));
                                }
                            }
                        });

            }

        });

        // The hint shows the target as "@" followed by toName.
        binding.editText.setHint("@" + toName);

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This checks the untrimmed text, so spaces alone switch the icon to shape_bg even
                // though sending them does nothing.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.imageView.setImageResource(R.drawable.shape_bg_request);
                } else {
                    binding.imageView.setImageResource(R.drawable.shape_bg);
                }
            }
        });
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Uses the same state-loss-tolerant commit as ChapterDialog.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
