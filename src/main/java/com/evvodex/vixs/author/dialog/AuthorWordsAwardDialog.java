/*
 * Award pop-up with no title bar. It shows the string stored under "money" and is closed from its
 * close image. When the host sets listener, the tap is handed to the host and the dialog does not
 * dismiss itself, so the host controls how it goes away.
 */
package com.evvodex.vixs.author.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.databinding.DialogAuthorWordsAwardBinding;

import java.util.Objects;

/**
 * Word-count award pop-up after a chapter is submitted: shows the "money" argument; the close
 * image goes through listener (the host closes itself), or only dismisses when none is set.
 */
public class AuthorWordsAwardDialog extends DialogFragment {

    public DialogAuthorWordsAwardBinding binding;
    /**
     * A plain field that is not saved in the arguments, so it is null again after the fragment is
     * recreated. The close image then falls back to dismiss().
     */
    public OnClickListener listener;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogAuthorWordsAwardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // There is no factory method: the caller must put a "money" string into the arguments, or
        // requireArguments throws. A missing key leaves the text empty.
        binding.secondTextView.setText(requireArguments().getString("money"));
        binding.imageView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (listener != null) {
                    listener.dismiss();
                } else {
                    dismiss();
                }
            }
        });
    }

    public interface OnClickListener {
        void dismiss();
    }
}
