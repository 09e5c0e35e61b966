/*
 * Parses date strings into epoch milliseconds with one SimpleDateFormat cached per thread.
 * getFormat gives the cached instance the requested pattern instead of building a new one, and a
 * parse failure returns -1.
 */
package app.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * <pre>
 *     desc  : 日期解析工具
 * </pre>
 */
public final class DateUtils {

    public static SimpleDateFormat getDefaultFormat() {
        return getFormat("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * SimpleDateFormat is not thread-safe, so each thread keeps its own instance. Calling
     * getFormat again on the same thread changes the pattern of any formatter it returned earlier.
     */
    public static final ThreadLocal<SimpleDateFormat> formatHolder = new ThreadLocal<>();

    public static long parseTime(String sdate, DateFormat format) {
        try {
            return format.parse(sdate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException, once the stack trace is printed.
        return -1;
    }

    public static long parseDefaultTime(String sdate) {
        return parseTime(sdate, getDefaultFormat());
    }

    public static SimpleDateFormat getFormat(String pattern) {
        SimpleDateFormat format = formatHolder.get();
        if (format == null) {
            format = new SimpleDateFormat(pattern, Locale.getDefault());
            formatHolder.set(format);
        } else {
            format.applyPattern(pattern);
        }
        return format;
    }
}
