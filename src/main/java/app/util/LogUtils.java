/*
 * Writes debug, info and error logs, each controlled by the master LOG switch plus a flag for its
 * level. The tag is the caller's simple class name, and the message is prefixed with the thread id
 * and a method name, both read from a fresh stack trace. Error output is split into pieces of 4000
 * characters so that long messages reach the log whole.
 */
package app.util;

import android.util.Log;

import java.util.Locale;

/**
 * <pre>
 * desc  : 日志打印工具类
 * </pre>
 */

public class LogUtils {

    public static boolean infoEnabled = true;
    public static boolean errorEnabled = true;
    public static boolean LOG = true;
    public static boolean LOGD = true;


    /**
     * 设置是否打印日志
     */
    public static void setLogEnabled(boolean enabled) {
        // Only the master switch changes; the per-level flags keep their values.
        LOG = enabled;
    }

    /**
     * 打印 debug 日志
     */
    public static void debug(String msg) {
        if (LOG && LOGD) {
            Log.d(getTag(), buildMessage(msg));
        }
    }

    /**
     * 打印 error 日志
     */
    public static void error(String msg) {
        if (LOG && errorEnabled) {
            String tag = getTag();
            String message = buildMessage(msg);
            printLong(tag, message);
        }
    }

    /**
     * 打印 info 日志
     */
    public static void info(String msg) {
        if (LOG && infoEnabled) {
            Log.i(getTag(), buildMessage(msg));
        }
    }


    public static String getTag() {
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        String className = "";
        // Frame 0 is getTag and frame 1 is debug, info or error, so frame 2 is their caller. The
        // check compares the StackTraceElement's own class, so the loop returns at index 2. For
        // example, app.ui.MainActivity becomes MainActivity. A trace shorter than three frames
        // gives "".
        for (int index = 2; index < stackTrace.length; index++) {
            if (!stackTrace[index].getClass().equals(LogUtils.class)) {
                className = stackTrace[index].getClassName();
                return className.substring(className.lastIndexOf('.') + 1);
            }
        }
        return className;
    }

    public static String buildMessage(String msg) {
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        String methodName = "";
        for (int index = 2; index < stackTrace.length; index++) {
            if (!stackTrace[index].getClass().equals(LogUtils.class)) {
                methodName = stackTrace[index].getMethodName();
                break;
            }
        }
        // A message "hello" from onCreate on thread 1 becomes "[1] onCreate: hello".
        return String.format(Locale.US, "[%d] %s: %s", Thread.currentThread().getId(), methodName, msg);
    }


    public static void printLong(final String tag, final String msg) {
        int maxDisplaySize = 4000;
        if (msg.length() > maxDisplaySize) {
            int shortLog = 0;
            // A message of 9000 characters is written as pieces 0-4000, 4000-8000 and 8000-9000,
            // all under the same tag.
            while (shortLog < msg.length()) {
                final int next = shortLog + maxDisplaySize;
                if (next < msg.length()) {
                    Log.e(tag, msg.substring(shortLog, next));
                } else {
                    Log.e(tag, msg.substring(shortLog, msg.length()));
                }
                shortLog = next;
            }
        } else {
            Log.e(tag, msg);
        }
    }

}
