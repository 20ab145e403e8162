/*
 * Shows a bottom input sheet for replying to a comment. The text is posted with the book and reply
 * ids from the arguments, and the comment the server returns is handed to ReplySendListener.
 * onViewCreated reads the arguments and wires the send icon plus a text watcher that swaps the
 * icon image. onStart opens the keyboard and lays out the window, while onCancel and onStop close
 * the keyboard. The sending field is shared between the click handler and the request callback so
 * that one request runs at a time.
 */
package com.evvodex.vixs.author.dialog;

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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.AuthorCommentListEntity;
import com.evvodex.vixs.databinding.DialogCommentReplyBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.utils.KeyboardHelper;

public class AuthorCommentReplyDialog extends DialogFragment {

    public DialogCommentReplyBinding binding;
    /**
     * True while a post is in flight; set by the send click and cleared in both callback branches.
     */
    public boolean sending = false;

    public String bookId;
    public String discussPid;
    public String replyPid;
    public String toUid;
    public String toName;
    /**
     * Whether the window behind is dimmed; defaults to true when the argument is missing.
     */
    public boolean showLayers;

    public ReplySendListener replySendListener;

    @Override
    public final void onCancel(@NonNull DialogInterface dialog) {
        Logger.log("触发 onCancel");
        // Cancelling hides the keyboard from the edit field before the dialog closes.
        KeyboardHelper.closeKeyboard(binding.editText);
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_DraftBatchModelDialog);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogCommentReplyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        // Asks ViseHttp to cancel calls under this tag, then posts a DialogActionRunnable to the
        // edit field's queue so it runs after this dismiss handling returns.
        ViseHttp.cancelTag("discuss/addDiscuss");
        Logger.log("触发 onDismiss");
        binding.editText.post(new DialogActionRunnable(this, 3));
        super.onDismiss(dialog);
    }

    @Override
    public final void onStart() {
        super.onStart();

        Logger.log("触发了 onStart");
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The keyboard is requested as soon as the window is ready, so the sheet opens ready
            // for typing.
            KeyboardHelper.openKeyboard(binding.editText);
            // 设置宽度为屏宽
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.gravity = Gravity.BOTTOM;
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(windowParams);
            // ADJUST_PAN shifts the window up instead of resizing it, keeping the bottom-anchored
            // input above the keyboard.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            getDialog().getWindow().setBackgroundDrawableResource(R.color.pay_type_dialog_color);
            // 设置遮罩层
            getDialog().getWindow().setDimAmount(showLayers ? 0.5f : 0.0f);
            getDialog().setCancelable(true);
        }
    }

    @Override
    public final void onStop() {
        Logger.log("触发了 onStop");
        if (getDialog() != null) {
            KeyboardHelper.closeKeyboard(getDialog().getWindow().peekDecorView());
        }
        super.onStop();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Missing ids default to empty strings and are still sent as parameters.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            bundle.getInt("position", -1);
            bookId = bundle.getString("bookId", "");
            discussPid = bundle.getString("discussPid", "");
            replyPid = bundle.getString("replyPid", "");
            toName = bundle.getString("toName", "");
            toUid = bundle.getString("toUid", "");
            showLayers = bundle.getBoolean("showLayers", true);
        }

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only text is ignored here, though the icon watcher below checks
                // untrimmed text.
                if (TextUtils.isEmpty(binding.editText.getText().toString().trim())) {
                    return;
                }
                // Splitting and rejoining drops trailing line breaks, since String.split discards
                // trailing empty parts: "hi\n\n" becomes "hi", while "a\n\nb" keeps its blank
                // middle line.
                String[] list = binding.editText.getText().toString().split("\n");
                StringBuilder newContent = new StringBuilder();
                for (int i = 0; i < list.length; i++) {
                    if (i < list.length - 1) {
                        newContent.append(list[i]).append("\n");
                    } else {
                        newContent.append(list[i]);
                    }
                }
                String content = newContent.toString();

                // Repeat taps while a request is pending are ignored.
                if (!sending) {
                    sending = true;

                    // 调用接口
                    BaseHttpRequest viseHttpRequest = ViseHttp.post("writer.discuss/comment");
                    viseHttpRequest.addParam("book_id", bookId);
                    viseHttpRequest.addParam("content", content);
                    viseHttpRequest.addParam("discuss_pid", discussPid);
                    viseHttpRequest.addParam("reply_pid", replyPid);
                    viseHttpRequest.addParam("to_uid", toUid);
                    viseHttpRequest.request(new ACallback<BaseTr<AuthorCommentListEntity>>() {
                        @Override
                        public void onSuccess(BaseTr<AuthorCommentListEntity> entity) {
                            // The flag is cleared before the isAdded check, so a late response
                            // still frees sending even after the dialog is gone.
                            sending = false;
                            // isAdded guards getString and dismiss, which need an attached
                            // fragment when the response arrives.
                            if (isAdded()) {
                                // Result 1 is the only success code; the new comment goes to the
                                // listener, and the dialog closes only if a listener is set.
                                if (entity.getResult() == 1) {
                                    if (replySendListener != null) {
                                        replySendListener.onReplySent(entity.getData());
                                        dismiss();
                                    }
                                } else {
                                    ToastUtils.show(Toast.LENGTH_SHORT, getString(R.string.on_success_toast_2));
                                }
                            }
                        }

                        @Override
                        public void onFail(int i, String s) {
                            sending = false;
                            if (isAdded()) {
                                ToastUtils.show(Toast.LENGTH_SHORT, getString(R.string.on_success_toast_2));
                            }
                        }
                    });
                }
            }
        });

        // The hint shows the name of the one being replied to after an @.
        binding.editText.setHint("@" + toName);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Swaps the send icon between two images depending on whether the field is empty.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.imageView.setImageResource(R.mipmap.ic_image_view_4);
                } else {
                    binding.imageView.setImageResource(R.mipmap.ic_image_view_3);
                }
            }
        });
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // Same state-loss-tolerant add as the other dialogs, so showing late does not throw.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Receives the comment entity the server returned for the new reply.
     */
    public interface ReplySendListener {
        void onReplySent(AuthorCommentListEntity info);
    }
}
