package com.evvodex.common.swipeback;

/**
 * Swipe-back support for the app's screens.
 */
public class SwipeBack {

    /**
     * A view that consumes its own horizontal swipes, so a swipe-back container must not take them.
     */
    public interface ISwip {
    }
}
