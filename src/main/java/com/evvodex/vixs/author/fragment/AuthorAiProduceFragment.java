/*
 * Lets an author type a short prompt, sends it through AuthorAiProduceP for one of four AI kinds,
 * and shows the generated text on a second page of the vfAiResult flipper. initView sets the
 * labels for the chosen AiType, caps the input at 200 words and wires the submit, rebuild, copy,
 * back and insert buttons. The presenter answers through the show* callbacks: each one dismisses
 * the loading dialog, then fills the result or shows a toast. The result page is only flipped to
 * on a first generation, and the remaining request count is written back to the host
 * AuthorChapterEditActivity.
 */
package com.evvodex.vixs.author.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.common.widget.LoadDialog;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.activity.AuthorChapterEditActivity;
import com.evvodex.vixs.author.dialog.AuthorAiTypeSettingDialog;
import com.evvodex.vixs.author.entity.AiInspirationEntity;
import com.evvodex.vixs.author.entity.AiType;
import com.evvodex.vixs.author.presenter.AuthorAiProduceP;
import com.evvodex.vixs.databinding.ActivityChapterEditBinding;
import com.evvodex.vixs.databinding.FragmentAuthorAiProduceBinding;
import com.evvodex.vixs.utils.WordsCalculationUtil;
import com.evvodex.vixs.widget.PointLoadingDialog;

/**
 * Serves as the presenter's view, so every request started here ends in exactly one of the success
 * or error callbacks further down.
 */
public class AuthorAiProduceFragment extends BaseFragment implements AuthorAiProduceP.IView {
    /**
     * Created in initView, so it is null until the view has been set up.
     */
    public AuthorAiProduceP presenter;
    /**
     * Kept only when the fragment has no arguments bundle; otherwise initView replaces it with the
     * value stored by newInstance.
     */
    public AiType aiType = AiType.INSPIRATION;
    /**
     * Position picked in the setting dialog, sent to the presenter only for STORY_SETUP; 1 is
     * paired with the default em_contemporary_urban label set in initView.
     */
    public int settingIndex = 1;

    /**
     * Stores the kind under the "aiType" key, which initView reads back, so the fragment should be
     * built here rather than with the bare constructor.
     */
    public static AuthorAiProduceFragment newInstance(AiType aiType) {
        Bundle args = new Bundle();
        args.putSerializable("aiType", aiType);

        AuthorAiProduceFragment fragment = new AuthorAiProduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewBinding createBinding(ViewGroup container) {
        // The layout is inflated without the container; every cast of binding to
        // FragmentAuthorAiProduceBinding in this class relies on this return type.
        return FragmentAuthorAiProduceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // The presenter is built and attached to this fragment and its activity before any button
        // can fire a request.
        presenter = new AuthorAiProduceP(this);
        presenter.attach(this, getActivity());

        if (getArguments() != null) {
            aiType = (AiType) getArguments().getSerializable("aiType");
        }

        // Per kind: the title and hint change, the setting picker shows only for STORY_SETUP, and
        // the copy button shows only for NOVEL_OUTLINE.
        switch (aiType) {
            case INSPIRATION:
                ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInputTitle.setText(getString(R.string.ai_inspiration));
                ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInput.setHint(getString(R.string.enter_the_ai_inspiration));

                ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiSettingView.setVisibility(View.GONE);
                ((FragmentAuthorAiProduceBinding) binding).layoutAiResult.aiCheckCopy.setVisibility(View.GONE);

                break;
            case NOVEL_OUTLINE:
                ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInputTitle.setText(getString(R.string.ai_novel_outline));
                ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInput.setHint(getString(R.string.enter_the_novel_outline));

                ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiSettingView.setVisibility(View.GONE);
                ((FragmentAuthorAiProduceBinding) binding).layoutAiResult.aiCheckCopy.setVisibility(View.VISIBLE);
                break;
            case NAME_CHARACTERS:
                ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInputTitle.setText(getString(R.string.ai_name_characters));
                ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInput.setHint(getString(R.string.enter_the_name_characters));

                ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiSettingView.setVisibility(View.GONE);
                ((FragmentAuthorAiProduceBinding) binding).layoutAiResult.aiCheckCopy.setVisibility(View.GONE);
                break;
            case STORY_SETUP:
                ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInputTitle.setText(getString(R.string.ai_story_setup));
                ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInput.setHint(getString(R.string.enter_the_story_setup));

                ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiSettingView.setVisibility(View.VISIBLE);
                ((FragmentAuthorAiProduceBinding) binding).layoutAiResult.aiCheckCopy.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInput.addTextChangedListener(new TextWatcher() {
            // Last input that was within 200 words; a rejected edit is rolled back to it.
            String lastText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: with 200 words typed, pasting text that makes 205 restores lastText and
                // puts the cursor at its end. That setText runs this listener again with at most
                // 200 words, so the else branch ends the loop and refreshes the counter.
                int wordsCount = WordsCalculationUtil.countWords(s.toString());
                if (wordsCount > 200) {
                    // over the limit: restore the last accepted text
                    ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInput.setText(lastText);
                    ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInput.setSelection(lastText.length());
                } else {
                    // Only accepted text updates lastText and the "n/200" counter, so the counter
                    // never shows more than 200.
                    lastText = s.toString();
                    ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInputNum.setText(wordsCount + "/200");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Reset here together with the label so the index sent to the presenter matches the text
        // the user sees.
        settingIndex = 1;
        ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiSettingTv.setText(R.string.em_contemporary_urban);
        ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiSettingTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The dialog gets an empty bundle, and its listener is assigned as a field before
                // show, so the choice comes straight back to this fragment.
                AuthorAiTypeSettingDialog settingDialog = new AuthorAiTypeSettingDialog();
                Bundle bundle = new Bundle();
                settingDialog.setArguments(bundle);
                settingDialog.listener = new AuthorAiTypeSettingDialog.OnSelectListener() {
                    @Override
                    public void onSelect(int settingPosition, String settingType) {
                        // The stored position is what requestStorySetting receives; the label only
                        // shows the chosen text.
                        settingIndex = settingPosition;
                        ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiSettingTv.setText(settingType);
                    }
                };
                settingDialog.show(getChildFragmentManager(), "AuthorAiTypeSettingDialog");
            }
        });

        ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiReset.setOnClickListener(new OnNoDoubleClickListener() {
            // Clearing goes through the text watcher, which also resets lastText and the word
            // counter.
            @Override
            public void onNoDoubleClick() {
                //clear input
                ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInput.setText("");
            }
        });

        ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiSubmit.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Submit first rejects an empty input with a toast naming the current kind;
                // otherwise it shows the loading dialog and requests with false, marking a first
                // generation.
                switch (aiType) {
                    case INSPIRATION:
                        if (TextUtils.isEmpty(((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInput.getText().toString())) {
                            // The tip string takes two format arguments; the second is filled with
                            // an empty string.
                            ToastUtils.show(Toast.LENGTH_SHORT, String.format(getString(R.string.please_ai_input_tips), getString(R.string.ai_inspiration), ""));
                        } else {
                            showLoadingDialog();
                            presenter.requestInspiration(((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInput.getText().toString(), false);
                        }
                        break;
                    case NAME_CHARACTERS:
                        if (TextUtils.isEmpty(((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInput.getText().toString())) {
                            ToastUtils.show(Toast.LENGTH_SHORT, String.format(getString(R.string.please_ai_input_tips), getString(R.string.ai_name_characters), ""));
                        } else {
                            showLoadingDialog();
                            presenter.requestName(((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInput.getText().toString(), false);
                        }
                        break;
                    case NOVEL_OUTLINE:
                        if (TextUtils.isEmpty(((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInput.getText().toString())) {
                            ToastUtils.show(Toast.LENGTH_SHORT, String.format(getString(R.string.please_ai_input_tips), getString(R.string.ai_novel_outline), ""));
                        } else {
                            showLoadingDialog();
                            presenter.requestOutline(((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInput.getText().toString(), false);
                        }
                        break;
                    case STORY_SETUP:
                        if (TextUtils.isEmpty(((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInput.getText().toString())) {
                            ToastUtils.show(Toast.LENGTH_SHORT, String.format(getString(R.string.please_ai_input_tips), getString(R.string.ai_story_setup), ""));
                        } else {
                            showLoadingDialog();
                            // Only this kind also sends settingIndex, the position from the
                            // setting dialog.
                            presenter.requestStorySetting(settingIndex, ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInput.getText().toString(), false);
                        }
                        break;
                    default:
                        break;
                }

            }
        });

        ((FragmentAuthorAiProduceBinding) binding).layoutAiResult.aiResultRebuild.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Rebuild is reached from the result page, so it skips the empty check and passes
                // true; the success callback then updates the text without flipping pages again.
                switch (aiType) {
                    case INSPIRATION:
                        showLoadingDialog();
                        presenter.requestInspiration(((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInput.getText().toString(), true);

                        break;
                    case NAME_CHARACTERS:
                        showLoadingDialog();
                        presenter.requestName(((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInput.getText().toString(), true);
                        break;
                    case NOVEL_OUTLINE:
                        showLoadingDialog();
                        presenter.requestOutline(((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInput.getText().toString(), true);
                        break;
                    case STORY_SETUP:
                        showLoadingDialog();
                        presenter.requestStorySetting(settingIndex, ((FragmentAuthorAiProduceBinding) binding).layoutAiInput.aiInput.getText().toString(), true);
                        break;
                    default:
                        break;
                }
            }
        });

        ((FragmentAuthorAiProduceBinding) binding).layoutAiResult.aiCheckCopy.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Copies the displayed result as plain text under the clip label "Label"; the
                // button is visible only for NOVEL_OUTLINE.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData data = ClipData.newPlainText("Label", ((FragmentAuthorAiProduceBinding) binding).layoutAiResult.aiResult.getText());
                clipboard.setPrimaryClip(data);
                ToastUtils.show(Toast.LENGTH_SHORT, getString(R.string.copied_successfully));
            }
        });

        ((FragmentAuthorAiProduceBinding) binding).layoutAiResult.aiBack.setOnClickListener(new OnNoDoubleClickListener() {
            // Slides back to the input page; the prompt text is kept, so it can be edited and
            // submitted again.
            @Override
            public void onNoDoubleClick() {
                ((FragmentAuthorAiProduceBinding) binding).vfAiResult.setInAnimation(activity, R.anim.slide_in_left);
                ((FragmentAuthorAiProduceBinding) binding).vfAiResult.setOutAnimation(activity, R.anim.slide_out_right);
                ((FragmentAuthorAiProduceBinding) binding).vfAiResult.showPrevious();
            }
        });

        ((FragmentAuthorAiProduceBinding) binding).layoutAiResult.aiInsert.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Insertion works only when the host is AuthorChapterEditActivity; under any other
                // activity the tap does nothing.
                if (getActivity() instanceof AuthorChapterEditActivity) {
                    AuthorChapterEditActivity editActivity = (AuthorChapterEditActivity) getActivity();
                    // Example: editor holding "abc" gets "\n" and then the result; an empty
                    // editor, or one already ending in "\n", gets the result with no extra
                    // newline.
                    String content = ((FragmentAuthorAiProduceBinding) binding).layoutAiResult.aiResult.getText().toString();
                    // start the inserted text on a new line
                    if (!TextUtils.isEmpty(((ActivityChapterEditBinding) editActivity.viewBinding).chapterContentInput.getText().toString())
                            && !((ActivityChapterEditBinding) editActivity.viewBinding).chapterContentInput.getText().toString().endsWith("\n")) {
                        ((ActivityChapterEditBinding) editActivity.viewBinding).chapterContentInput.binding.editText.append("\n");
                    }
                    ((ActivityChapterEditBinding) editActivity.viewBinding).chapterContentInput.binding.editText.append(content);
                    ((ActivityChapterEditBinding) editActivity.viewBinding).chapterContentInput.scrollToBottom();
                    // The host then hides its AI dialog for that kind, after the editor has
                    // scrolled to the inserted text.
                    editActivity.hideAiDialog(aiType);
                }
            }
        });

    }

    /**
     * Builds the dialog once and reuses it, with cancel enabled, no dimming and no message.
     */
    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadDialog(activity, new PointLoadingDialog(activity));
            loadingDialog.enableCancel();
            loadingDialog.removeDimAmount();
            loadingDialog.clearMessage();
        }

        // Avoids calling show again if the dialog is already up, for example when a request is
        // started while an earlier one is still loading.
        if (!loadingDialog.dialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Nothing is loaded lazily; all setup happens in initView.
     */
    @Override
    public void lazyLoad() {

    }

    /**
     * The loading dialog is dismissed before the result is shown, so the result page is never
     * covered by the spinner.
     */
    @Override
    public void showInspiration(boolean nextUse, AiInspirationEntity aiInspirationEntity) {
        dismissLoadingDialog();
        ((FragmentAuthorAiProduceBinding) binding).layoutAiResult.aiResult.setText(aiInspirationEntity.getText());
        // nextUse is false from submit and true from rebuild. Example: submit flips input to
        // result with a fade, and a later rebuild only replaces the text, because the flipper is
        // already on the result page.
        if (!nextUse) {
            ((FragmentAuthorAiProduceBinding) binding).vfAiResult.setInAnimation(activity, R.anim.fade_in);
            ((FragmentAuthorAiProduceBinding) binding).vfAiResult.setOutAnimation(activity, R.anim.fade_out);
            ((FragmentAuthorAiProduceBinding) binding).vfAiResult.showNext();
        }

        // The remaining request count from the response is stored on the host, so it stays current
        // across all four kinds.
        if (getActivity() instanceof AuthorChapterEditActivity) {
            ((AuthorChapterEditActivity) getActivity()).aiUseNum = aiInspirationEntity.getRemainRequestNum();
        }
    }

    /**
     * Errors leave the current page as it is; after a failed rebuild the previous result stays
     * visible.
     */
    @Override
    public void showInspirationError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(Toast.LENGTH_SHORT, msg);
    }

    /**
     * Same steps as showInspiration, for the NAME_CHARACTERS requests.
     */
    @Override
    public void showName(boolean nextUse, AiInspirationEntity aiInspirationEntity) {
        dismissLoadingDialog();
        ((FragmentAuthorAiProduceBinding) binding).layoutAiResult.aiResult.setText(aiInspirationEntity.getText());
        if (!nextUse) {
            ((FragmentAuthorAiProduceBinding) binding).vfAiResult.setInAnimation(activity, R.anim.fade_in);
            ((FragmentAuthorAiProduceBinding) binding).vfAiResult.setOutAnimation(activity, R.anim.fade_out);
            ((FragmentAuthorAiProduceBinding) binding).vfAiResult.showNext();
        }

        if (getActivity() instanceof AuthorChapterEditActivity) {
            ((AuthorChapterEditActivity) getActivity()).aiUseNum = aiInspirationEntity.getRemainRequestNum();
        }
    }

    /**
     * Dismisses the loading dialog and shows the message; the page does not change.
     */
    @Override
    public void showNameError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(Toast.LENGTH_SHORT, msg);
    }

    /**
     * Same steps as showInspiration, for STORY_SETUP requests that were sent with settingIndex.
     */
    @Override
    public void showStorySetting(boolean nextUse, AiInspirationEntity aiInspirationEntity) {
        dismissLoadingDialog();
        ((FragmentAuthorAiProduceBinding) binding).layoutAiResult.aiResult.setText(aiInspirationEntity.getText());
        if (!nextUse) {
            ((FragmentAuthorAiProduceBinding) binding).vfAiResult.setInAnimation(activity, R.anim.fade_in);
            ((FragmentAuthorAiProduceBinding) binding).vfAiResult.setOutAnimation(activity, R.anim.fade_out);
            ((FragmentAuthorAiProduceBinding) binding).vfAiResult.showNext();
        }

        if (getActivity() instanceof AuthorChapterEditActivity) {
            ((AuthorChapterEditActivity) getActivity()).aiUseNum = aiInspirationEntity.getRemainRequestNum();
        }
    }

    /**
     * Dismisses the loading dialog and shows the message; the page does not change.
     */
    @Override
    public void showStorySettingError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(Toast.LENGTH_SHORT, msg);
    }

    /**
     * Same steps as showInspiration, for NOVEL_OUTLINE, the only kind whose result page shows the
     * copy button.
     */
    @Override
    public void showOutline(boolean nextUse, AiInspirationEntity aiInspirationEntity) {
        dismissLoadingDialog();
        ((FragmentAuthorAiProduceBinding) binding).layoutAiResult.aiResult.setText(aiInspirationEntity.getText());
        if (!nextUse) {
            ((FragmentAuthorAiProduceBinding) binding).vfAiResult.setInAnimation(activity, R.anim.fade_in);
            ((FragmentAuthorAiProduceBinding) binding).vfAiResult.setOutAnimation(activity, R.anim.fade_out);
            ((FragmentAuthorAiProduceBinding) binding).vfAiResult.showNext();
        }

        if (getActivity() instanceof AuthorChapterEditActivity) {
            ((AuthorChapterEditActivity) getActivity()).aiUseNum = aiInspirationEntity.getRemainRequestNum();
        }
    }

    /**
     * Dismisses the loading dialog and shows the message; the page does not change.
     */
    @Override
    public void showOutlineError(String msg) {
        dismissLoadingDialog();
        ToastUtils.show(Toast.LENGTH_SHORT, msg);
    }
}
