package com.evvodex.common.interf;

/**
 * Back-press exit: true on the first press (only a hint is shown), false to exit.
 */
public interface QuitAppControl {
    void quitApp(boolean releaseTopActivity);
}
