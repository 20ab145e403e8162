/*
 * Shows a bottom-anchored, full-width dialog whose three views report choices to an
 * AICheckListener: the image confirms, the subtitle retries and then confirms, and the title
 * cancels. The view is inflated and checked in onCreateView, wired in onViewCreated and sized in
 * onStart, each step relying on the one before. show and dismiss use calls that tolerate state
 * loss, and onDismiss cancels HTTP requests tagged with the dialog.
 */
package com.evvodex.vixs.author.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.log.Logger;
import com.evvodex.common.statubar.StatusBarUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogAuthorAiCheckBinding;

import java.util.Objects;

public class AuthorAICheckDialog extends DialogFragment {

    public DialogAuthorAiCheckBinding binding;
    /**
     * Public and read at each click, so it can be set before or after show; while it is null every
     * click is ignored.
     */
    public AICheckListener listener;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog runs, for it to apply to the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_ReaderFull);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Throws NullPointerException when no dialog exists; the no-title request has to come
        // before the content view is installed.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = getLayoutInflater().inflate(R.layout.dialog_author_ai_check, null, false);
        // i follows the id being checked so the exception names the first missing view; e.g. if
        // tv_title exists but tv_sub_title does not, the message names tv_sub_title.
        int i = R.id.tv_title;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
        if (tvTitle != null) {
            i = R.id.tv_sub_title;
            TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sub_title);
            if (tvSubTitle != null) {
                i = R.id.img_view;
                ImageView imgView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_view);
                if (imgView != null) {
                    i = R.id.tv_close;
                    TextView tvClose = (TextView) ViewBindings.findChildViewById(view, R.id.tv_close);
                    if (tvClose != null) {
                        binding = DialogAuthorAiCheckBinding.bind(view);
                        return binding.getRoot();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments();
        // These handlers reach through binding, which onCreateView has already set, since the
        // fragment lifecycle runs it before onViewCreated.
        binding.imgView.setOnClickListener(new AuthorAICheckDialog$1(this));
        binding.tvSubTitle.setOnClickListener(new AuthorAICheckDialog$2(this));
        binding.tvTitle.setOnClickListener(new AuthorAICheckDialog$3(this));
    }

    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        // commitAllowingStateLoss lets show run after the host has saved its state without
        // throwing IllegalStateException; the commit is applied asynchronously.
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Window attributes are applied in onStart because the dialog window exists by
                // then; this anchors the window to the bottom at full width and content height.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.windowAnimations = R.style.AuthorAuditDialogAnim;
                window.setAttributes(params);
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                StatusBarUtil.hideNavigation(window);
            }
        }
    }

    @Override
    public final void dismiss() {
        try {
            // Dismisses only when attached to a fragment manager and holding a dialog; otherwise,
            // or if dismissal throws, it only logs.
            if (getFragmentManager() != null && getDialog() != null) {
                super.dismissAllowingStateLoss();
            } else {
                Logger.log(this + " dismiss failed ");
            }
        } catch (Exception e) {
            Logger.log(this + " dismiss fail" + e);
        }
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        // Requests tagged with this dialog are cancelled before the base class finishes dismissal.
        ViseHttp.cancelTag(this);
        super.onDismiss(dialog);
    }

    public interface AICheckListener {
        void onConfirm();

        void onRetry();

        void onCancel();
    }
}
