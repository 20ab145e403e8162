/*
 * Loads one of four menu slide animations from resources through the controller's context, and
 * builds a fresh Animation on each invoke call. Types 0 and 2 return the loaded top-in and
 * bottom-in animations as they are. Type 1 and every other value return the top-out and bottom-out
 * animations with their duration set in code.
 */
package com.evvodex.vixs.bookreader.refactor.manager;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.evvodex.vixs.R;

import kotlin.jvm.functions.Function0;

/**
 * Lazily creates one of the menu's animations, selected by {@code type}.
 */
public final class AnimationProvider implements Function0 {
    public final int type;
    public final MenuController controller;

    public AnimationProvider(MenuController controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return AnimationUtils.loadAnimation(controller.context, R.anim.anim_menu_top_in);
            case 1:
                {
                    Animation animation = AnimationUtils.loadAnimation(controller.context, R.anim.anim_menu_top_out);
                    // Replaces whatever duration the resource declares, so the top-out animation
                    // always runs for 200 ms.
                    animation.setDuration(200L);
                    return animation;
                }
            case 2:
                return AnimationUtils.loadAnimation(controller.context, R.anim.anim_menu_bottom_in);
            // Any type other than 0, 1 or 2, negatives included, falls through to the bottom-out
            // animation, again at 200 ms.
            default:
                {
                    Animation animation = AnimationUtils.loadAnimation(controller.context, R.anim.anim_menu_bottom_out);
                    animation.setDuration(200L);
                    return animation;
                }
        }
    }
}
