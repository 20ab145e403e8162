/*
 * Shows a bottom-sheet dialog for reporting a comment. It loads report reasons from the server
 * into a two-column grid, lets the user pick one, and posts that reason with optional free text.
 * The arguments stored by newInstance are read back in onViewCreated into the public fields that
 * the submit request sends. Both requests carry their endpoint name as a tag, so onDismiss can
 * cancel any that are still running. The keyboard is closed on stop, dismiss and destroy.
 */
package com.evvodex.vixs.bookdetail.dialog;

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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.adapter.CommentReportAdapter;
import com.evvodex.vixs.bookdetail.entity.ReportTypeListEntity;
import com.evvodex.vixs.databinding.DialogCommentReportBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.utils.KeyboardHelper;

import java.util.List;

public class CommentReportDialog extends DialogFragment {

    /**
     * Set in onCreateView. The keyboard-closing overrides read binding.editText, so they depend on
     * the view having been created.
     */
    public DialogCommentReportBinding binding;

    /**
     * The submit handler treats a selectedPosition of -1 as no reason chosen.
     */
    public CommentReportAdapter adapter;

    /**
     * Copied from the arguments in onViewCreated and sent unchanged as book_id, book_type and
     * item_id. itemType is sent as item_type.
     */
    public String bookId;
    public String bookType;
    public String itemId;
    public int itemType;
    public OnReportCallback reportCallback;

    /**
     * Stores everything in the arguments Bundle so the values survive when the fragment is
     * re-created. The ItemWd parameter is stored under the key "itemId".
     */
    public static CommentReportDialog newInstance(int itemType,
                                                  int position,
                                                  String bookId,
                                                  String bookType,
                                                  String ItemWd) {
        CommentReportDialog dialog = new CommentReportDialog();
        Bundle bundle = new Bundle();
        bundle.putString("bookId", bookId);
        bundle.putString("bookType", bookType);
        bundle.putString("itemId", ItemWd);
        bundle.putInt("itemType", itemType);
        bundle.putInt("position", position);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Uses commitAllowingStateLoss so showing the dialog after the host has saved its state does
     * not throw. The cost is that the add may be lost if that state is later restored.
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
        KeyboardHelper.closeKeyboard(binding.editText);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Cancels by the same tags the two requests are given in onViewCreated, so pending
        // reason-list and submit calls stop when the dialog closes.
        ViseHttp.cancel("v3.Report/getTypeList");
        ViseHttp.cancel("v3.report/comment");
        super.onDismiss(dialog);
    }

    @Override
    public void onStop() {
        KeyboardHelper.closeKeyboard(binding.editText);
        super.onStop();
    }

    @Override
    public void dismiss() {
        KeyboardHelper.closeKeyboard(binding.editText);
        super.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists only once the dialog has been created. Here it is pinned to the
        // bottom at full width with a transparent background.
        if (getDialog() != null && getDialog().getWindow() != null) {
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
            // This replaces the soft-input mode set a few lines above, adding STATE_ALWAYS_HIDDEN
            // to ADJUST_PAN.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates with no parent and binds the result. The binding must exist before
        // onViewCreated wires up the listeners.
        View view = getLayoutInflater().inflate(R.layout.dialog_comment_report, null, false);
        binding = DialogCommentReportBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        int mItemPosition = 0;
        // The value 1 is only the fallback for a missing "itemType" key. With no arguments at all,
        // itemType keeps its field default of 0.
        int mItemType = 1;

        if (bundle != null) {
            bookId = bundle.getString("bookId");
            bookType = bundle.getString("bookType");
            itemId = bundle.getString("itemId");
            mItemType = bundle.getInt("itemType", mItemType);
            mItemPosition = bundle.getInt("position", mItemPosition);
            itemType = mItemType;
        }

        binding.imageView.setOnClickListener(v -> dismiss());

        binding.textView.setOnClickListener(v -> {
            ReportTypeListEntity entity;
            // If no reason has been tapped, a toast asks for one and no request is sent.
            if (adapter.selectedPosition == -1) {
                entity = null;
            } else {
                entity = (ReportTypeListEntity) adapter.getItem(adapter.selectedPosition);
            }
            if (entity == null) {
                ToastUtils.show(0, getResources().getString(R.string.toast_please_choose_a_reason));
                return;
            }

            // String.split drops trailing empty strings, so this split-and-rejoin strips trailing
            // newlines and keeps inner and leading ones. For example, "a\nb\n\n" splits to
            // ["a","b"] and becomes "a\nb". Empty input becomes "".
            String[] split = binding.editText.getText().toString().split("\n");
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < split.length; i++) {
                if (i < split.length - 1) {
                    stringBuilder.append(split[i]).append("\n");
                } else {
                    stringBuilder.append(split[i]);
                }
            }

            PostRequest param = ViseHttp.request("v3.report/comment");
            param.tag = "v3.report/comment";
            param.addParam("book_id", bookId);
            param.addParam("book_type", bookType);
            param.addParam("item_id", itemId);
            param.addParam("item_type", itemType + "");
            // Whitespace-only text is sent as an empty string. Otherwise the rejoined text is sent
            // untrimmed.
            param.addParam("report_content", TextUtils.isEmpty(stringBuilder.toString().trim()) ? "" : stringBuilder.toString());
            // The report type is the id of the same selected entity that was checked for null
            // above.
            param.addParam("report_type", ((ReportTypeListEntity) adapter.getItem(adapter.selectedPosition)).getId() + "");
            param.execute(new ACallback<BaseTr<Long>>() {
                @Override
                public void onSuccess(BaseTr<Long> longBaseTr) {
                    // A result of 1 means success. Any other result shows a generic toast and
                    // leaves the dialog open for another try.
                    if (longBaseTr.getResult() == 1) {
                        ToastUtils.show(0, getResources().getString(R.string.toast_report_success));
                        dismiss();
                    } else {
                        ToastUtils.show(0, getResources().getString(R.string.ok_no));
                    }
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    ToastUtils.show(0, errMsg);
                }
            });
        });

        // Tapping a reason records its position and redraws every row so the display reflects the
        // new choice.
        this.adapter = new CommentReportAdapter();
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            this.adapter.selectedPosition = position;
            this.adapter.notifyDataSetChanged();
        });

        // Reasons are laid out two per row with 10dp spacing.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(SizeUtil.dp(10.0F)));
        binding.recyclerView.setAdapter(adapter);

        // If the reason list fails, returns a non-1 result or has null data, the dialog is
        // dismissed, since there is nothing to choose.
        ViseHttp.request("v3.Report/getTypeList").tag("v3.Report/getTypeList")
                .execute(new ACallback<BaseTr<List<ReportTypeListEntity>>>() {
                    @Override
                    public void onSuccess(BaseTr<List<ReportTypeListEntity>> tr) {
                        if (tr.getResult() == 1 && tr.getData() != null) {
                            adapter.replaceData(tr.getData());
                        } else {
                            ToastUtils.show(0, getResources().getString(R.string.ok_no));
                            dismiss();
                        }
                    }

                    @Override
                    public void onFail(int i, String str) {
                        ToastUtils.show(0, str);
                        dismiss();
                    }
                });
    }


    public interface OnReportCallback {

    }
}
