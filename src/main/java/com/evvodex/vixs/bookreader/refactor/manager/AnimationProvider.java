package com.evvodex.vixs.bookreader.refactor.manager;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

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
        // Types 0 and 2 keep the duration set in the resource; type 1 and every other value
        // override it with 200 ms. Each call loads a new Animation from the controller's context.
        switch (type) {
            case 0:
                return AnimationUtils.loadAnimation(controller.context, 2130772045);
            case 1:
                {
                    Animation animation = AnimationUtils.loadAnimation(controller.context, 2130772046);
                    animation.setDuration(200L);
                    return animation;
                }
            case 2:
                return AnimationUtils.loadAnimation(controller.context, 2130772039);
            default:
                {
                    Animation animation = AnimationUtils.loadAnimation(controller.context, 2130772040);
                    animation.setDuration(200L);
                    return animation;
                }
        }
    }
}
