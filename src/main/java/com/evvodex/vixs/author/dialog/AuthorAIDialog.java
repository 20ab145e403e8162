/*
 * Shows a bottom-anchored dialog that holds four AuthorAiProduceFragment pages in a tabbed pager,
 * one page per AiType. A tap on the image view sends the AiType of the visible page through
 * AIListener. The page index links all the parts: the titles, the fragment list, the tap switch
 * and selectTabByType all assume the order INSPIRATION, NAME_CHARACTERS, NOVEL_OUTLINE,
 * STORY_SETUP at positions 0 to 3.
 */
package com.evvodex.vixs.author.dialog;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvodex.common.statubar.StatusBarUtil;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.adapter.AuthorPagerAdapter;
import com.evvodex.vixs.author.entity.AiType;
import com.evvodex.vixs.author.fragment.AuthorAiProduceFragment;
import com.evvodex.vixs.databinding.DialogAuthorAiBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class AuthorAIDialog extends DialogFragment {
    public DialogAuthorAiBinding binding;
    /**
     * The caller sets this after creating the dialog. While it is null, a tap on the image view
     * does nothing.
     */
    public AIListener listener;

    public interface AIListener {
        void onAiSelected(AiType aiType);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireNonNull throws here if the fragment has no dialog. The no-title feature has to be
        // requested before the content view is attached to the window.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogAuthorAiBinding.inflate(getLayoutInflater());
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransformationStyle);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window attributes are applied in onStart because the dialog window exists by then,
        // and the null checks skip styling when there is no dialog. The window spans the full
        // width, wraps its content and sits at the bottom of the screen. Its transparent
        // background means only the inflated layout draws a background.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.gravity = Gravity.BOTTOM;
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            windowParams.windowAnimations = R.style.PopupAnimationStyle;
            window.setAttributes(windowParams);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            StatusBarUtil.hideNavigation(window);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.imageView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (listener != null) {
                    // Maps the visible page to its AiType, so page 2 sends NOVEL_OUTLINE. Any
                    // index outside 0 to 3 sends nothing.
                    int currentItem = binding.viewPager.getCurrentItem();
                    switch (currentItem) {
                        case 0:
                            listener.onAiSelected(AiType.INSPIRATION);
                            break;
                        case 1:
                            listener.onAiSelected(AiType.NAME_CHARACTERS);
                            break;
                        case 2:
                            listener.onAiSelected(AiType.NOVEL_OUTLINE);
                            break;
                        case 3:
                            listener.onAiSelected(AiType.STORY_SETUP);
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        getArguments();
        String[] titles = {
                getString(R.string.string_story_inspiration),
                getString(R.string.author_name),
                getString(R.string.youtube_ai_show_19),
                getString(R.string.author_story_setup)
        };

        // These positions must match the titles array and both switch statements. Inserting a page
        // shifts every later index.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(AuthorAiProduceFragment.newInstance(AiType.INSPIRATION));
        fragments.add(AuthorAiProduceFragment.newInstance(AiType.NAME_CHARACTERS));
        fragments.add(AuthorAiProduceFragment.newInstance(AiType.NOVEL_OUTLINE));
        fragments.add(AuthorAiProduceFragment.newInstance(AiType.STORY_SETUP));

        // With four pages, a limit of 4 keeps every page fragment alive while the user swipes, so
        // each page keeps its state.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setAdapter(new AuthorPagerAdapter(getChildFragmentManager(),
                fragments, new ArrayList<>(Arrays.asList(titles))));
        binding.tabLayout.setViewPager(binding.viewPager);
    }


    /**
     * Does nothing until onCreateView has set binding, so call it after the dialog's view exists.
     * CHAPTER_SUMMARIES has no page here and leaves the current page unchanged. Any other type not
     * listed falls back to page 0, and a null aiType makes the switch throw NullPointerException.
     */
    public void selectTabByType(AiType aiType) {
        if (binding != null) {
            switch (aiType) {
                case INSPIRATION:
                    binding.viewPager.setCurrentItem(0);
                    break;
                case CHAPTER_SUMMARIES:
                    break;
                case NAME_CHARACTERS:
                    binding.viewPager.setCurrentItem(1);
                    break;
                case NOVEL_OUTLINE:
                    binding.viewPager.setCurrentItem(2);
                    break;
                case STORY_SETUP:
                    binding.viewPager.setCurrentItem(3);
                    break;
                default:
                    binding.viewPager.setCurrentItem(0);
                    break;
            }
        }
    }

    //直接添加到事务并提交，不走默认的 show 流程
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // but the dialog may then be missing after a restore.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
