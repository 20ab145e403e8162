/*
 * Bottom-anchored dialog that collects three batch settings: a mode, a count and a start time. It
 * reports them through Listener when Confirm is pressed. The fields mode and selectedTime are
 * shared state: a child DraftBatchModelDialog updates mode through updateMode, and a
 * NovelDatePicker callback updates selectedTime and its label. onCreateView must run before
 * onViewCreated and updateMode, because both touch binding. show() is overridden to commit the add
 * transaction allowing state loss.
 */
package com.evvodex.vixs.author.dialog;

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
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvodex.common.statubar.StatusBarUtil;
import com.evvodex.common.utils.DatesUtils;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogDraftBatchSettingBinding;
import com.evvodex.vixs.widget.pickerview.NovelDatePicker;

public class DraftBatchSettingDialog extends DialogFragment {
    public DialogDraftBatchSettingBinding binding;
    /**
     * Starts at 1, but onViewCreated switches it to 2 before the user sees the dialog.
     */
    public int mode = 1;
    /**
     * Captured when the fragment is constructed, not when it is shown, and used as the default
     * start time.
     */
    public long selectedTime = System.currentTimeMillis();

    /**
     * Optional. If it is null, Confirm just dismisses the dialog.
     */
    public Listener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the fragment's own layout inflater, not the one passed in. Setting binding
        // here is what lets onViewCreated and updateMode use it.
        binding = DialogDraftBatchSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        // With no dialog or window, the method returns early and the default window layout stays.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.Animation_AppDialog;
        window.setAttributes(params);
        StatusBarUtil.hideNavigation(window);
        // ADJUST_RESIZE lets the window shrink when the keyboard opens, so the count field stays
        // visible.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.color_ffffff);
        getDialog().setCancelable(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments();
        // Opening in mode 2 shows the count row. If the count field is empty, it is also
        // pre-filled with "1".
        updateMode(2);

        binding.tvTimeEdt.setText(DatesUtils.formatDate(selectedTime, "dd/MM/yyyy HH:mm"));
        binding.llParent.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The child dialog reports the chosen mode back through updateMode, which
                // refreshes the label and the row visibility.
                DraftBatchModelDialog dialog = new DraftBatchModelDialog();
                Bundle bundle = new Bundle();
                dialog.setArguments(bundle);
                dialog.listener = new DraftBatchModelDialog.Listener() {
                    @Override
                    public void onOptionSelected(int mode) {
                        updateMode(mode);
                    }
                };
                // Using the child fragment manager ties the mode picker's lifetime to this dialog.
                dialog.show(getChildFragmentManager(), "DraftBatchModelDialog");
            }
        });
        binding.statusLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // selectable range: from now up to one year ahead
                NovelDatePicker datePicker = new NovelDatePicker(
                        getActivity(),
                        new NovelDatePicker.Callback() {
                            @Override
                            public void onTimeSelected(long timestamp) {
                                selectedTime = timestamp;
                                binding.tvTimeEdt.setText(DatesUtils.formatDate(timestamp, "dd/MM/yyyy HH:mm"));
                            }

                            @Override
                            public void onCancel() {
                            }
                        },
                        System.currentTimeMillis(),
                        System.currentTimeMillis() + 365L * 24 * 60 * 60 * 1000
                );
                datePicker.setCanShowPreciseTime(true);
                datePicker.setScrollLoop(true);
                datePicker.setCanShowAnim(true);
                datePicker.setCancelable(false);
                // The picker opens at the time chosen last, or at the construction-time default.
                datePicker.show(selectedTime);
            }
        });
        binding.btnConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The empty check applies only in mode 2. In mode 1 the count row is hidden and
                // its text is parsed as it is.
                if (mode == 2 && TextUtils.isEmpty(binding.tvEdt2.getText().toString())) {
                    ToastUtils.show(0, getString(R.string.evvodex_author_batch_msg_tips_1));
                    return;
                }
                // Stays 1 when parsing fails. For example, "abc", an empty field in mode 1, or
                // "99999999999" (out of int range) each throw, the exception is caught, and 1 is
                // passed on.
                int number = 1;
                try {
                    number = Integer.parseInt(binding.tvEdt2.getText().toString().trim());
                } catch (Exception ignored) {
                }
                if (listener != null) {
                    // The parsed count is passed as the interval argument, and selectedTime as
                    // startTime.
                    listener.onConfirm(mode, number, selectedTime);
                }
                // The dialog is dismissed after notifying the listener, whether or not a listener
                // exists.
                dismiss();
            }
        });
        binding.tvEdt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // keep the cursor at the end of the input
                ((EditText) binding.tvEdt2).setSelection(binding.tvEdt2.getText().length());
            }
        });
    }

    /**
     * Stores the mode, sets the mode label, toggles the count row, and makes sure the count field
     * has a value.
     */
    public void updateMode(int mode) {
        this.mode = mode;
        // Any mode other than 1 gets the mode-2 label.
        binding.tvEdt1.setText(getString(mode == 1 ? R.string.evvodex_author_batch_msg_mode1 : R.string.evvodex_author_batch_msg_mode2));
        // mode 1 hides the count row and its divider
        binding.rlN.setVisibility(this.mode == 1 ? View.GONE : View.VISIBLE);
        binding.vLineEnd.setVisibility(this.mode == 1 ? View.GONE : View.VISIBLE);
        // Trimming means a field holding only spaces also counts as empty and is reset to "1".
        if (TextUtils.isEmpty(binding.tvEdt2.getText().toString().trim())) {
            binding.tvEdt2.setText("1");
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets show() be called after the host has saved its state without
        // throwing IllegalStateException. The cost is that the add may not survive a state
        // restore.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Receives the confirmed settings once per Confirm press that passes validation.
     */
    public interface Listener {
        void onConfirm(int mode, int interval, long startTime);
    }
}
