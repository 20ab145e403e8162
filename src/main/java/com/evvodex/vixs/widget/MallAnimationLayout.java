/*
 * Shows a last-read book card. The constructor inflates and binds the card, setData fills it with
 * the book name, chapter number and cover, and setAnimationShow slides the card up into place or
 * down out of it. No animation runs until data is set. The first non-null setData plays one
 * slide-in and records it in shown.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.LayoutLastreadMallBinding;
import com.evvodex.vixs.main.entity.LastChapterEntity;

public class MallAnimationLayout extends LinearLayout {
    public final Context context;
    public final LayoutLastreadMallBinding binding;

    /**
     * Entity from the last non-null setData. It is null until then, and setAnimationShow does
     * nothing while it is null.
     */
    public LastChapterEntity data;

    /**
     * Set to true after the first slide-in and not reset in this class, so later setData calls
     * refresh the card without animating it.
     */
    public boolean shown = false;

    public int state = 0;

    public LastChapterEntity getData() {
        return data;
    }

    public MallAnimationLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflated with this as the parent so it gets this layout's layout params, then added by
        // hand.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_lastread_mall, this, false);
        addView(view);
        // bind the child views, failing with the id of the first missing one
        int missingId = R.id.view_04a0;
        // view_04a0 and view_04a2 are only checked for presence and are not kept in the binding.
        if ((TextView) ViewBindings.findChildViewById(view, R.id.view_04a0) != null) {
            missingId = R.id.coverImage;
            RoundImageView coverImage = (RoundImageView) ViewBindings.findChildViewById(view, R.id.coverImage);
            if (coverImage != null) {
                missingId = R.id.view_04a2;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.view_04a2) != null) {
                    missingId = R.id.titleText4;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.titleText4);
                    if (titleText != null) {
                        missingId = R.id.subtitleText;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.subtitleText);
                        if (subtitleText != null) {
                            // The inflated root is cast to ConstraintLayout, so the layout file's
                            // root must be one.
                            binding = new LayoutLastreadMallBinding((ConstraintLayout) view, coverImage, titleText, subtitleText);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // The constructor fails, so the view cannot be created when any required child is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setAnimationShow(boolean show) {
        if (data == null) {
            return;
        }

        // Asking to show a visible card or hide a gone one returns at once, so repeated calls do
        // not restart the slide.
        if (show) {
            if (binding.rootLayout.getVisibility() == View.VISIBLE) {
                return;
            }
        } else {
            if (binding.rootLayout.getVisibility() == View.GONE) {
                return;
            }
        }

        // While an animation is still running, a new request is dropped. For example, a hide
        // requested during a slide-in is lost.
        if (binding.rootLayout.getAnimation() != null) {
            if (!binding.rootLayout.getAnimation().hasEnded()) return;
        }

        // Offsets are fractions of the card's own height. Showing moves it from one full height
        // below up to its place, and hiding moves it from its place down by one full height.
        Animation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, show ? 1f : 0f,
                TranslateAnimation.RELATIVE_TO_SELF, show ? 0f : 1f);
        animation.setDuration(400);
        // The view snaps back when the animation ends. The final state comes from the visibility
        // changes made in the listener.
        animation.setFillAfter(false);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (show) {
                    // Made visible at the start so the slide-in can be seen.
                    binding.rootLayout.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!show) {
                    // Hidden only at the end so the whole slide-out is seen.
                    binding.rootLayout.setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.rootLayout.startAnimation(animation);


    }

    public void setData(LastChapterEntity data) {

        if (null == data) {
            // A null entity hides the whole layout but keeps the previous data.
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        this.data = data;

        binding.subtitleText.setText(data.getBookName());
        // The chapter number is placed into the chapter_chapter_num format string.
        binding.titleText.setText(String.format(
                context.getString(R.string.chapter_chapter_num),
                data.getChapterNo()
        ));
        GlideManager.loadImage(data.getBookPic(),
                binding.coverImage,
                R.mipmap.ic_book_detail2_activity
        );

        if (!shown) {
            // Called after data is assigned, so the null guard in setAnimationShow passes.
            setAnimationShow(true);
            shown = true;
        }
    }
}
