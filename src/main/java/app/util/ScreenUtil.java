/*
 * Reads screen size values and converts units through the context's display metrics and resources.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * <pre>
 *     desc  : 屏幕尺寸工具类
 * </pre>
 */
public final class ScreenUtil {

    /**
     * dp转px，四舍五入：密度为3时 10dp 为 30px
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds halves up for positive values: 1.5dp at density
        // 2.75 gives 4.125 + 0.5 = 4.625, cast to 4. For negative dp the cast truncates toward
        // zero instead.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * 状态栏高度（px），系统未给出时为0
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it does not exist.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
