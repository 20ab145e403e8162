/*
 * Keeps one static timestamp shared by all callers; isRapidClick returns true only when more than
 * 800 ms have passed since the previous call, and every call resets the timestamp.
 */
package app.user.session;

/**
 * 避免重复快速点击
 */
public class ClickThrottle {
    private static final long TIME_INTERVAL = 800L;
    public static long lastClickTime;

    public static boolean isRapidClick() {
        long now = System.currentTimeMillis();
        boolean isClick = (now - lastClickTime) > TIME_INTERVAL;
        lastClickTime = now;
        return isClick;
    }
}
