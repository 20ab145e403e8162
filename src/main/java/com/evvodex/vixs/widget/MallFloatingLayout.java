/*
 * Floating advert that rotates through a list of sale ads. setAds copies the list, and
 * showCurrentAd shows the ad at currentIndex modulo the list size and then advances currentIndex,
 * so each call shows the next ad. Showing an ad loads its image with Glide, as a GIF when the URL
 * ends in .gif, and waits until the image view is attached if it is not yet. It also shows a
 * reward for goal types 8 and 9, wires the close and image clicks, and posts a stat.
 * setAnimationShow slides the whole view sideways by 70% of its width and back, tracked by shown.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.log.Logger;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureLinearLayout;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureListen;
import com.evvodex.vixs.databinding.LayoutFloatingMallBinding;
import com.evvodex.vixs.main.entity.SaleAdEntity;
import com.evvodex.vixs.main.entity.TaskWallBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MallFloatingLayout extends LinearLayout {

    public final Context context;
    public final LayoutFloatingMallBinding binding;
    /**
     * This layout's own copy of the ads, replaced as a whole by setAds.
     */
    public final ArrayList<SaleAdEntity> ads = new ArrayList<>();

    public boolean shown = false;

    /**
     * Starts at 1, so the first ad shown is at index 1 modulo the list size. With three ads, calls
     * show ads 1, 2 and then 0. With one ad, every call shows ad 0.
     */
    public int currentIndex = 1;

    public OnClick clickListener;

    /**
     * Holds the single listener waiting for ivFloating to attach. showCurrentAd removes it before
     * anything else, so an earlier ad's image cannot load over a newer one.
     */
    private OnAttachStateChangeListener pendingAttachListener;

    public MallFloatingLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_floating_mall, this, false);
        addView(view);
        // bind the child views, failing with the id of the first missing one
        int missingId = R.id.ivClose;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
        if (iconView != null) {
            missingId = R.id.ivFloating;
            ImageView adImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFloating);
            if (adImage != null) {
                missingId = R.id.tvFloating;
                TextView rewardText = (TextView) ViewBindings.findChildViewById(view, R.id.tvFloating);
                if (rewardText != null) {
                    missingId = R.id.tvFloatingLl;
                    LinearLayout rewardLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tvFloatingLl);
                    if (rewardLayout != null) {
                        binding = new LayoutFloatingMallBinding((ExposureLinearLayout) view, iconView, adImage, rewardText, rewardLayout);

                        // ads is always empty here, so the root starts hidden until setAds
                        // supplies ads.
                        if (ads.isEmpty()) {
                            binding.getRoot().setVisibility(GONE);
                        }
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setAds(List<SaleAdEntity> list) {
        // A null or empty list hides the root but keeps the previous ads and currentIndex, so
        // setAnimationShow can still run.
        if (list == null || list.isEmpty()) {
            binding.getRoot().setVisibility(GONE);
            return;
        }
        this.ads.clear();
        this.ads.addAll(list);
        showCurrentAd();
    }

    public final void showCurrentAd() {
        if (!this.ads.isEmpty()) {
            // The modulo keeps the index in range however far currentIndex has grown.
            SaleAdEntity data = this.ads.get(currentIndex % ads.size());
            binding.getRoot().setVisibility(VISIBLE);
            if (pendingAttachListener != null) {
                binding.ivFloating.removeOnAttachStateChangeListener(pendingAttachListener);
                pendingAttachListener = null;
            }
            // When the view is already attached, the image loads at once with Glide bound to this
            // view; otherwise the load waits for attachment.
            if (binding.ivFloating.isAttachedToWindow()) {
                if (data.getAdvert_pic() != null && data.getAdvert_pic().endsWith(".gif")) {
                    Glide.with(this).asGif().load(data.getAdvert_pic()).into(binding.ivFloating);
                } else {
                    Glide.with(this).load(data.getAdvert_pic()).into(binding.ivFloating);
                }
            } else {
                pendingAttachListener = new OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        // The listener removes itself so the deferred load runs only once.
                        v.removeOnAttachStateChangeListener(this);
                        pendingAttachListener = null;
                        if (data.getAdvert_pic() != null && data.getAdvert_pic().endsWith(".gif")) {
                            Glide.with(context).asGif().load(data.getAdvert_pic()).into(binding.ivFloating);
                        } else {
                            Glide.with(context).load(data.getAdvert_pic()).into(binding.ivFloating);
                        }

                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {

                    }
                };
                binding.ivFloating.addOnAttachStateChangeListener(pendingAttachListener);

            }

            // The reward row appears only for goal types 8 and 9, and only when float_param is not
            // empty.
            if (data.getGoal_type() == 8 || data.getGoal_type() == 9) {
                if (!TextUtils.isEmpty(data.getFloat_param())) {
                    binding.tvFloatingLl.setVisibility(VISIBLE);
                    // float_param is parsed as JSON into a TaskWallBean, and its reward number is
                    // shown with a leading "+".
                    TaskWallBean task = new Gson().fromJson(data.getFloat_param(), TaskWallBean.class);
                    binding.tvFloating.setText("+" + task.getRewardNum());
                }else {
                    // INVISIBLE keeps the row's space in the layout, unlike GONE.
                    binding.tvFloatingLl.setVisibility(INVISIBLE);
                }
            } else {
                binding.tvFloatingLl.setVisibility(INVISIBLE);

            }

            binding.ivClose.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no clickListener set, the close button does nothing, and no stat is
                    // posted either.
                    if (clickListener != null) {
                        clickListener.close();
                        if (data.getGoal_type().intValue() == 8 || data.getGoal_type().intValue() == 9) {
                            AnalyticsPool.statTask(1, 1, data.getGoal_type().intValue(), 0);
                        }
                    }
                }
            });
            // Replaced on every call, so a click always refers to the ad being shown.
            binding.ivFloating.setOnClickListener(new ItemClickListener(this,data,2));
            binding.getRoot().setExposureListen(new ExposureListen() {
                @Override
                public void onExpose() {
                    // The exposure callback only writes a log line.
                    Logger.log("曝光了========>书城浮窗");
                }
            });
            // Posted on every showCurrentAd call with the shown ad's ids, not when exposure is
            // reported.
            AnalyticsPool.postDiscoverStat(0, 2, 10, data.getId(), data.getBook_id());
            currentIndex++;
        }

    }

    public void setAnimationShow(boolean show) {
        if (ads == null || ads.isEmpty()) {
            return;
        }
        // shown changes only when the requested state differs, so repeated calls with the same
        // value do nothing.
        if (shown == show) {
            return;
        } else {
            shown = show;
        }
        // Offsets are fractions of this view's width. With show true, the view moves from its
        // place to 0.7 of its width to the right. With false, it moves back from there to its
        // place.
        Animation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, show ? 0.0f : 0.7f,
                TranslateAnimation.RELATIVE_TO_SELF, show ? 0.7f : 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(500);
        // fillAfter keeps the view drawn at its final offset, but its layout position and touch
        // area do not move.
        animation.setFillAfter(true);
        startAnimation(animation);

    }

    public void setOnClick(OnClick listener) {
        this.clickListener = listener;
    }

    public interface OnClick {
        void onAdClick(SaleAdEntity data);

        void close();
    }
}
