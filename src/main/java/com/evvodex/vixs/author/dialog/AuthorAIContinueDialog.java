/*
 * Shows AI continuation texts as banner pages in a bottom dialog and reports the user's choices
 * through AiContinueListener. onViewCreated creates the adapter and wires the confirm and cancel
 * clicks. setupBanner then fills the pager and selects page 0, and each page click calls
 * onPageSelected, which marks the page in the adapter and passes its text to onContentSelected.
 * Once shown, the dialog reports its height, and its dismissal is reported through onDismissed.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.log.Logger;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.AuthorAiContinueAdapter;
import com.evvodex.vixs.author.entity.AiContinueWriteEntity;
import com.evvodex.vixs.databinding.DialogAuthorAiContinueBinding;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.manager.BannerOptions;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.Objects;

public class AuthorAIContinueDialog extends DialogFragment {

    /**
     * Created in onViewCreated, and its selectedIndex marks the chosen page, so setupBanner and
     * onPageSelected need onViewCreated to have run first.
     */
    public AuthorAiContinueAdapter adapter;
    public DialogAuthorAiContinueBinding binding;
    public AiContinueListener listener;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_ReaderFull);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = getLayoutInflater().inflate(R.layout.dialog_author_ai_continue, null, false);
        // i tracks the id being checked, so the exception names the first view missing from the
        // layout.
        int i = R.id.content_layout;
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.content_layout);
        if (contentLayout != null) {
            i = R.id.text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view);
            if (textView != null) {
                i = R.id.banner_view_pager;
                BannerViewPager bannerViewPager = (BannerViewPager) ViewBindings.findChildViewById(view, R.id.banner_view_pager);
                if (bannerViewPager != null) {
                    // The root view is cast to LinearLayout, so the layout's root must be one.
                    binding = new DialogAuthorAiContinueBinding((LinearLayout) view, contentLayout, textView, bannerViewPager);
                    return binding.getRoot();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments();
        adapter = new AuthorAiContinueAdapter();
        binding.contentLayout.setOnClickListener(new AuthorAIContinueDialog$3(this));
        binding.textView.setOnClickListener(new AuthorAIContinueDialog$4(this));
    }

    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction ft = manager.beginTransaction();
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
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.windowAnimations = R.style.AuthorAuditDialogAnim;
                // Plain assignment leaves FLAG_NOT_FOCUSABLE as the only window flag, so the
                // window does not take key input focus and touches outside it reach the windows
                // behind.
                params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                window.setAttributes(params);
                getDialog().setCanceledOnTouchOutside(false);
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The height is read from the decor view once the dialog shows and stays 0 when the dialog
        // or its window is missing; it is reported only if a listener is set.
        dialog.setOnShowListener(dialogInterface -> {
            int height = 0;
            if (getDialog() != null && getDialog().getWindow() != null) {
                height = getDialog().getWindow().getDecorView().getHeight();
            }
            if (listener != null) {
                listener.onHeightReady(height);
            }
        });
        return dialog;
    }

    // Reports every dismissal, including back press. dismiss() also calls onDismissed itself.
    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (listener != null) {
            listener.onDismissed();
        }
    }

    @Override
    public final void dismiss() {
        // Tagged requests are cancelled and onDismissed is called before dismissal is tried, so
        // the listener is told even when the fragment is not attached.
        ViseHttp.cancelTag(this);
        if (listener != null) {
            listener.onDismissed();
        }
        try {
            // Dismisses only when attached and holding a dialog; otherwise, or on an exception, it
            // only logs.
            if (getFragmentManager() != null && getDialog() != null) {
                super.dismissAllowingStateLoss();
            } else {
                Logger.log(this + " dismiss failed ");
            }
        } catch (Exception e) {
            Logger.log(this + " dismiss fail" + e);
        }
    }

    /**
     * onHeightReady fires when the dialog shows, onConfirm and onCancel come from the content
     * layout and text view clicks, onContentSelected fires on each page selection, and onDismissed
     * comes from dismiss and onDismiss.
     */
    public interface AiContinueListener {
        void onHeightReady(int height);

        void onCancel();

        void onContentSelected(String content);

        void onDismissed();

        void onConfirm();
    }

    public final void onPageSelected(int i) {
        // The index is stored and the adapter redrawn before the listener is checked, so the
        // highlight updates even when no listener is set.
        adapter.selectedIndex = i;
        adapter.notifyDataSetChanged();
        if (listener != null) {
            // i must be a valid index into the pager's data, and each item must be an
            // AiContinueWriteEntity.ListDTO.
            String content = ((AiContinueWriteEntity.ListDTO) binding.bannerViewPager.getData().get(i)).getText();
            listener.onContentSelected(content);
        }
    }

    public final void setupBanner(AiContinueWriteEntity entity) {
        // The second reveal width is dp15 only when there is more than one entry; a single entry
        // gets 0 on both sides.
        if (entity.getList().size() > 1) {
            binding.bannerViewPager.setRevealWidth(0, (int) getResources().getDimension(R.dimen.dp15));
        } else {
            binding.bannerViewPager.setRevealWidth(0, 0);
        }
        int width = 2;
        binding.bannerViewPager.setIndicatorSliderWidth(width, width);
        binding.bannerViewPager.setAdapter(adapter);
        Lifecycle lifecycle = getLifecycle();
        // The pager is added as an observer of this fragment's lifecycle and is also given the
        // lifecycle directly.
        lifecycle.addObserver(binding.bannerViewPager);
        binding.bannerViewPager.setLifecycleRegistry(lifecycle);
        binding.bannerViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public final void onPageClick(View clickedView, int position) {
                onPageSelected(position);
            }
        }, false);
        // create fills the pages and onPageSelected(0) then selects the first one, which needs a
        // non-empty list whenever a listener is set, because it reads item 0.
        binding.bannerViewPager.create(entity.getList());
        onPageSelected(0);
    }

}
