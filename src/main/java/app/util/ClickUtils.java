/*
 * Debounces clicks by comparing each click with the last one seen anywhere in the process, using
 * static state shared by all callers.
 */
package app.util;

import android.view.View;

/**
 * <pre>
 *     desc  : 防止快速重复点击
 * </pre>
 */
public final class ClickUtils {

    /**
     * 两次点击的最小间隔（毫秒）
     */
    public static final long MIN_CLICK_DELAY = 500;

    public static long lastClickTime;
    /**
     * All views without an id share NO_ID, so quick clicks on two different id-less views count as
     * the same view.
     */
    public static int lastViewId = View.NO_ID;

    /**
     * True when the same view was clicked again within MIN_CLICK_DELAY; such a click should be
     * ignored. A click on another view is never fast.
     */
    public static boolean isFastClick(View view) {
        long now = System.currentTimeMillis();
        // Example: view 7 clicked at t=1000 and again at t=1300 gives 300 < 500, so fast. A third
        // click at 1900 compares with 1300, not 1000, because every click, even an ignored one,
        // updates the stored time.
        boolean fast = view.getId() == lastViewId && now - lastClickTime < MIN_CLICK_DELAY;
        lastClickTime = now;
        lastViewId = view.getId();
        return fast;
    }

    /**
     * Same check as isFastClick.
     */
    public static boolean isFastDoubleClick(View view) {
        return isFastClick(view);
    }
}
