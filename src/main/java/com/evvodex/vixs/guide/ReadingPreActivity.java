/*
 * Lets the user pick a reading preference from two tappable layouts and stores it under
 * READ_PREFERENCE as GIRL or MAN. loadData shows a first-use layout when nothing is stored yet;
 * otherwise it shows a toolbar and styles the screen for the stored choice, with applyGenderStyle
 * switching backgrounds, text colors and images between the two looks. A click saves the choice at
 * once and then opens SplashActivity directly (first entry, or the pageTextView link) or goes
 * through handleExit. handleExit compares the choice with the value read at startup and, on a
 * change, informs the server and restarts from the splash screen. onStop stores GIRL if the user
 * leaves without anything saved.
 */
package com.evvodex.vixs.guide;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.channel.ClipboardLinkManager;
import com.evvodex.vixs.channel.DeepLinkUtil;
import com.evvodex.vixs.databinding.ActivityReadingBinding;
import com.evvodex.vixs.databinding.ToolBarLayoutBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.guide.utils.TalveTixCacheUtils;
import com.evvodex.vixs.utils.UserUtils;

/**
 * @Desc page guidance
 */
public class ReadingPreActivity extends BaseActivity {
    /**
     * Preference as stored when initView ran, or GIRL when nothing was stored; handleExit compares
     * the new choice against it.
     */
    public String savedGender;
    /**
     * Set only by the top or bottom layout clicks and null until one of them runs, in which case
     * handleExit just finishes.
     */
    public String selectedGender;
    /**
     * Read from the firstIn extra; when true, a choice goes straight to SplashActivity instead of
     * through handleExit.
     */
    public boolean isFirstIn;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final ViewBinding initViewBinding() {
        // Inflated without a parent, so the root ConstraintLayout becomes the root of the binding.
        View root = getLayoutInflater().inflate(R.layout.activity_reading, null, false);
        // id of the view that is checked next, reported if it is missing
        int missingId = R.id.bottomImageView;
        // Views are looked up in a fixed order and each one must exist; the first null stops the
        // chain and falls through to the exception below. Each binding argument is the view found
        // under the id in its own lookup call, and that id is not always the one the local
        // variable's name suggests.
        ImageView topImageView = (ImageView) ViewBindings.findChildViewById(root, R.id.bottomImageView);
        if (topImageView != null) {
            missingId = R.id.bottomLayout;
            RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.bottomLayout);
            if (topLayout != null) {
                missingId = R.id.contentTextView;
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(root, R.id.contentTextView);
                if (titleTextView != null) {
                    missingId = R.id.topImageView;
                    ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(root, R.id.topImageView);
                    if (secondImageView != null) {
                        missingId = R.id.topLayout;
                        RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.topLayout);
                        if (bottomLayout != null) {
                            missingId = R.id.titleTextView;
                            TextView contentTextView = (TextView) ViewBindings.findChildViewById(root, R.id.titleTextView);
                            if (contentTextView != null) {
                                missingId = R.id.pageTextView;
                                TextView pageTextView = (TextView) ViewBindings.findChildViewById(root, R.id.pageTextView);
                                if (pageTextView != null) {
                                    missingId = R.id.progressTextView;
                                    TextView progressTextView = (TextView) ViewBindings.findChildViewById(root, R.id.progressTextView);
                                    if (progressTextView != null) {
                                        missingId = R.id.toolbarView;
                                        View toolBarView = ViewBindings.findChildViewById(root, R.id.toolbarView);
                                        if (toolBarView != null) {
                                            // The included toolbar layout is bound on its own and
                                            // passed into the outer binding.
                                            ToolBarLayoutBinding toolBar = ToolBarLayoutBinding.bind(toolBarView);
                                            return new ActivityReadingBinding((ConstraintLayout) root, topImageView, topLayout,
                                                    titleTextView, secondImageView, bottomLayout, contentTextView,
                                                    pageTextView, progressTextView, toolBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name of the missing id for the exception
        // message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        try {
            // Reading the extra is guarded; if it throws, the stack trace is printed and isFirstIn
            // keeps its default of false.
            isFirstIn = getIntent().getBooleanExtra("firstIn", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read before any click writes a new value, so it keeps the preference the screen opened
        // with.
        savedGender = SPUtils.getString("READ_PREFERENCE", "GIRL");

        ((ActivityReadingBinding) viewBinding).topLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The choice is saved before navigating, so SplashActivity and handleExit already
                // see GIRL.
                SPUtils.putString("READ_PREFERENCE", "GIRL");
                applyGenderStyle(1);
                selectedGender = "GIRL";
                // On first entry the splash screen opens directly; otherwise handleExit decides
                // whether the change needs a restart. Afterwards both layouts are disabled, so a
                // second tap cannot pick again while the screen closes.
                if (isFirstIn) {
                    openSplashAndFinish(ReadingPreActivity.this);
                } else {
                    handleExit();
                }
                ((ActivityReadingBinding) viewBinding).topLayout.setEnabled(false);
                ((ActivityReadingBinding) viewBinding).bottomLayout.setEnabled(false);
            }
        });
        ((ActivityReadingBinding) viewBinding).bottomLayout.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Same steps as the top layout, except that it saves MAN and applies style 2.
                SPUtils.putString("READ_PREFERENCE", "MAN");
                applyGenderStyle(2);
                selectedGender = "MAN";
                if (isFirstIn) {
                    openSplashAndFinish(ReadingPreActivity.this);
                } else {
                    handleExit();
                }
                ((ActivityReadingBinding) viewBinding).topLayout.setEnabled(false);
                ((ActivityReadingBinding) viewBinding).bottomLayout.setEnabled(false);
            }
        });
        ((ActivityReadingBinding) viewBinding).pageTextView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // This link stores GIRL and opens the splash screen whatever isFirstIn is. It is
                // visible only while no preference is stored, because loadData hides it on the
                // other path.
                SPUtils.putString("READ_PREFERENCE", "GIRL");
                openSplashAndFinish(ReadingPreActivity.this);
                ((ActivityReadingBinding) viewBinding).pageTextView.setEnabled(false);
                ((ActivityReadingBinding) viewBinding).topLayout.setEnabled(false);
                ((ActivityReadingBinding) viewBinding).bottomLayout.setEnabled(false);
            }
        });
    }

    @Override
    public final void loadData() {
        // The empty default tells first use apart from a stored choice, which the GIRL default
        // used elsewhere would hide.
        String readPreference = SPUtils.getString("READ_PREFERENCE", "");
        if (TextUtils.isEmpty(readPreference)) {
            ((ActivityReadingBinding) viewBinding).progressTextView.setVisibility(View.VISIBLE);
            ((ActivityReadingBinding) viewBinding).topImageView.setVisibility(View.INVISIBLE);
            ((ActivityReadingBinding) viewBinding).bottomImageView.setVisibility(View.INVISIBLE);
            // First use also calls TalveTixCacheUtils.loadChannelTabs, which this screen does not
            // call on the returning path.
            TalveTixCacheUtils.loadChannelTabs();
        } else {
            ((ActivityReadingBinding) viewBinding).progressTextView.setVisibility(View.INVISIBLE);
            ((ActivityReadingBinding) viewBinding).pageTextView.setVisibility(View.GONE);
            ((ActivityReadingBinding) viewBinding).topImageView.setVisibility(View.VISIBLE);
            ((ActivityReadingBinding) viewBinding).bottomImageView.setVisibility(View.VISIBLE);
            ((ActivityReadingBinding) viewBinding).toolBar.rightText.setText(mContext.getResources().getString(R.string.right_text_8));
            ((ActivityReadingBinding) viewBinding).toolBar.toolbar.setVisibility(View.VISIBLE);
            ((ActivityReadingBinding) viewBinding).toolBar.backIcon.setOnClickListener(new GuideClickListener(this, 2));
            // The toolbar back icon set just above uses GuideClickListener type 2, whose default
            // branch calls handleExit, as onBackPressed does. Any stored value other than GIRL,
            // not only MAN, gets style 2.
            if (SPUtils.getString("READ_PREFERENCE", "GIRL").equals("GIRL")) {
                applyGenderStyle(1);
            } else {
                applyGenderStyle(2);
            }
        }
    }

    /**
     * Styles the two layouts for gender 1 (GIRL) or for any other value. The two image views swap
     * the same two pictures between them, so each choice flips which view shows which picture.
     */
    public final void applyGenderStyle(int gender) {
        boolean isGirl = gender == 1;
        ((ActivityReadingBinding) viewBinding).topLayout.setBackgroundResource(isGirl ? R.mipmap.ic_top_layout : R.mipmap.ic_top_layout_2);
        ((ActivityReadingBinding) viewBinding).bottomLayout.setBackgroundResource(isGirl ? R.mipmap.ic_bottom_layout_2 : R.mipmap.ic_bottom_layout);
        ((ActivityReadingBinding) viewBinding).titleTextView.setTextColor(mContext.getResources().getColor(isGirl ? R.color.title_text_view_color : R.color.unlock_view_color_2));
        ((ActivityReadingBinding) viewBinding).contentTextView.setTextColor(mContext.getResources().getColor(isGirl ? R.color.unlock_view_color_2 : R.color.content_text_view_color));
        ((ActivityReadingBinding) viewBinding).topImageView.setImageResource(isGirl ? R.mipmap.ic_top_image_view_2 : R.mipmap.ic_top_image_view);
        ((ActivityReadingBinding) viewBinding).bottomImageView.setImageResource(isGirl ? R.mipmap.ic_top_image_view : R.mipmap.ic_top_image_view_2);
    }

    public static void openSplashAndFinish(ReadingPreActivity activity) {
        // Starts SplashActivity with no extras or flags and finishes this screen; it is used on
        // first entry and from the page link.
        Intent intent = new Intent(activity.mContext, SplashActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    public final void handleExit() {
        // A restart happens only when a choice was made during this visit and it differs from
        // savedGender. For example, with savedGender GIRL, a tap on the bottom layout gives MAN
        // and this branch runs, while tapping the top layout again just finishes.
        if (!TextUtils.isEmpty(selectedGender) && !selectedGender.equals(savedGender)) {
            // Set before the request and whether or not the user is logged in.
            SPUtils.putBoolean("IS_READ_PRE_BACK", true);
            if (UserUtils.isLoggedIn()) {
                BaseHttpRequest httpRequest = ViseHttp.create("user/setReadLike");
                // Reads the value the click just stored and sends 1 for GIRL and 2 for anything
                // else.
                String pre = SPUtils.getString("READ_PREFERENCE", "GIRL");
                httpRequest.addParam("read_like", pre.equals("GIRL") ? "1" : "2");
                // Both callbacks are empty, so the request's outcome is ignored and navigation
                // does not wait for it.
                httpRequest.execute(new ACallback<BaseTr>() {

                    @Override
                    public void onFail(int errCode, String errMsg) {
                    }

                    @Override
                    public void onSuccess(BaseTr data) {
                    }
                });
            }
            Intent intent = new Intent(mContext, SplashActivity.class);
            // CLEAR_TASK together with NEW_TASK clears the existing task, including this activity,
            // before SplashActivity starts, and SplashActivity receives the index extra 1.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("index", 1);
            startActivity(intent);
        } else {
            // With no new or changed choice, the screen simply closes.
            finish();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The clipboard is checked every time this window regains focus, not only on first
            // display.
            ClipboardLinkManager.getInstance().checkClipboardLink(this);
        }
    }

    @Override
    public final void onBackPressed() {
        // A back press goes through the same change check as the toolbar back icon.
        handleExit();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When DeepLinkUtil.hasJumped is set, the screen finishes as soon as it resumes.
        if (DeepLinkUtil.hasJumped) {
            finish();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Leaving without a choice still stores GIRL, so the next visit takes the returning path
        // in loadData.
        String gender = SPUtils.getString("READ_PREFERENCE", "");
        if (TextUtils.isEmpty(gender)) {
            SPUtils.putString("READ_PREFERENCE", "GIRL");
        }
    }
}
