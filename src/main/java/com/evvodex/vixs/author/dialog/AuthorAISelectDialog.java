/*
 * Shows a bottom-anchored menu of eight AI actions, where each row reports its own AiType through
 * AIListener, plus an optional usage count. onCreateView inflates the layout and onStart places
 * the window. onViewCreated reads the count from the arguments and wires the rows. A row tap never
 * closes the dialog; the listener decides what happens next. Set the arguments before the view is
 * created, because they are read only once, in onViewCreated.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvodex.common.statubar.StatusBarUtil;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.AiType;
import com.evvodex.vixs.databinding.DialogAuthorAiSelectBinding;

import java.util.Objects;

//AI功能选择对话框
public class AuthorAISelectDialog extends DialogFragment {
    public DialogAuthorAiSelectBinding binding;
    /**
     * The caller sets this after creating the dialog. While it is null, every row tap is ignored.
     */
    public AIListener listener;

    public interface AIListener {
        void onAiSelected(AiType aiType);
    }

    /**
     * The usage count shown in tvUseNum. The value -1 means no count was given, and it hides the
     * text.
     */
    public int aiUseNum = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireNonNull throws if the fragment has no dialog. The no-title request must come
        // before the content is attached to the window.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogAuthorAiSelectBinding.inflate(getLayoutInflater());
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransformationStyle);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Styling waits for onStart, when the dialog window exists. The window is placed at the
        // bottom, spans the full width, wraps its content and has a transparent background.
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


        // When there are no arguments, or no "aiUseNum" key, the value stays -1. For example,
        // arguments holding aiUseNum 5 make the count text visible with 5 formatted into it.
        Bundle args = getArguments();
        if (args != null) {
            aiUseNum = args.getInt("aiUseNum", -1);
        }

        // Every row follows the same pattern: a tap forwards one fixed AiType and leaves the
        // dialog open.
        binding.llInspiration.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (listener != null) {
                    listener.onAiSelected(AiType.INSPIRATION);
                }
            }
        });

        binding.llChapterSummaries.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (listener != null) {
                    listener.onAiSelected(AiType.CHAPTER_SUMMARIES);
                }
            }
        });

        binding.llNameCharacters.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (listener != null) {
                    listener.onAiSelected(AiType.NAME_CHARACTERS);
                }
            }
        });

        binding.llNovelOutline.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (listener != null) {
                    listener.onAiSelected(AiType.NOVEL_OUTLINE);
                }
            }
        });

        binding.llStorySetup.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (listener != null) {
                    listener.onAiSelected(AiType.STORY_SETUP);
                }
            }
        });

        binding.llGrammarCheck.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (listener != null) {
                    listener.onAiSelected(AiType.GRAMMAR_CHECK);
                }
            }
        });

        binding.llNovelContinuation.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (listener != null) {
                    listener.onAiSelected(AiType.NOVEL_CONTINUATION);
                }
            }
        });

        binding.llArticleCheck.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (listener != null) {
                    listener.onAiSelected(AiType.ARTICLE_CHECK);
                }
            }
        });

        // Visibility depends only on whether the count is -1. Any other value, including 0, shows
        // the count text.
        binding.tvUseNum.setVisibility(aiUseNum == -1 ? View.GONE : View.VISIBLE);
        binding.tvUseNum.setText(
                String.format(getString(R.string.author_use_ai_num), aiUseNum)
        );

    }

    //直接添加到事务并提交，不走默认的 show 流程
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Committing with state loss allowed means a show after the host has saved its state does
        // not throw, though the dialog may not come back on restore.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
