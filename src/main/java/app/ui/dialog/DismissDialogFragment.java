package app.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.ui.binding.DualTextBinding;
import app.util.DebouncedClickListener;

/**
 * Bottom dialog with the two update states of a novel; a tap hands the chosen state to the screen
 * (SetTitleRunnable for the first row, SetErrorTextRunnable for the second) and closes it 300 ms
 * later.
 */
public class DismissDialogFragment extends DialogFragment {
    public DualTextBinding binding;
    public Callback callback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DualTextBinding.inflate(getLayoutInflater());
        binding.title.setText(getString(2131756026));
        binding.subtitle.setText(getString(2131755592));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.title.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                binding.title.postDelayed(new SetTitleRunnable(new TitleOwner(DismissDialogFragment.this)), 300);
            }
        });
        binding.subtitle.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                binding.subtitle.postDelayed(new SetErrorTextRunnable(new ErrorOwner(DismissDialogFragment.this)), 300);
            }
        });
    }

    /** The screen that receives the chosen state (NovelInfoUpdateCallback). */
    public interface Callback {
    }

    public static final class TitleOwner {
        public final DismissDialogFragment outer;

        public TitleOwner(DismissDialogFragment outer) {
            this.outer = outer;
        }
    }

    public static final class ErrorOwner {
        public final DismissDialogFragment outer;

        public ErrorOwner(DismissDialogFragment outer) {
            this.outer = outer;
        }
    }
}
