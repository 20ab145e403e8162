/*
 * Throttles navigation: checkJumpInterval is true only if more than 800 ms passed since the
 * previous call, and each call, allowed or not, resets the timestamp, so rapid taps keep failing.
 */
package com.evvodex.vixs.utils;

public class JumpHelper {

    //记录上次跳转时间
    public static long lastJumpTime = 0;

    //上次跳转与本次间隔大于800ms，返回true，否则返回false
    public static boolean checkJumpInterval() {
        long currentJumpTime = System.currentTimeMillis();
        boolean isLongInterval = currentJumpTime - lastJumpTime > 800;
        lastJumpTime = currentJumpTime;
        return isLongInterval;
    }

}
