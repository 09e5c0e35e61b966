/*
 * Formats with the fixed CHINA locale, so the output does not depend on the device locale.
 */
package app.util;

import java.util.Locale;

/**
 * <pre>
 *     desc  : 字符串格式化工具类
 * </pre>
 */

public class FormatUtils {
    /**
     * 返回格式化的字符串
     */
    public static String format(String format, Object... args) {
        return String.format(Locale.CHINA, format, args);
    }
}
