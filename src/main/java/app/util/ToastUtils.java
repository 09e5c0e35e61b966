/*
 * Shows toasts from any thread by posting each request to a Handler on the main looper. Every show
 * variant ends in show(text, duration), which wraps the text in a ToastRunnable. The current toast
 * and the style settings live in static fields shared by the whole class. setToast records the
 * toast being shown so cancel can dismiss it. applyStyle reads that same toast, so it needs
 * setToast to have run first.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * <pre>
 *     desc  : 吐司工具类。任何线程都可调用，吐司在主线程显示，同一时间只显示一个
 * </pre>
 */
public final class ToastUtils {

    /**
     * 默认颜色（不覆盖系统样式）
     */
    public static final int COLOR_DEFAULT = 0xFEFFFFFF;

    /**
     * Built on the main looper, so posted runnables run on the UI thread whatever thread calls
     * show.
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static CustomToast toast;
    /**
     * -1 marks an unset value. Of these fields, the shown code reads only bgResource and bgColor,
     * in applyStyle, and textSize, through getTextSize.
     */
    public static int gravity = -1;
    public static int xOffset = -1;
    public static int yOffset = -1;
    public static int textColor = COLOR_DEFAULT;
    public static int textSize = -1;
    public static int bgColor = COLOR_DEFAULT;
    public static int bgResource = -1;

    /**
     * 显示短吐司
     */
    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /**
     * 显示短吐司（字符串资源）
     */
    public static void show(@StringRes int resId) {
        // The text is resolved through the global application context on the caller's thread
        // before posting, so AppContext.init must have run.
        show(AppContext.getContext().getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void show(CharSequence text, int duration) {
        // A null text is shown as the word "null" rather than failing later on the main thread.
        HANDLER.post(new ToastRunnable(text == null ? "null" : text, duration));
    }

    // The names below are the other names the screens call; each shows a short toast through show.

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(@StringRes int resId) {
        show(resId);
    }

    public static void showShort(CharSequence text) {
        show(text);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showRes(@StringRes int resId) {
        show(resId);
    }

    public static void showResource(@StringRes int resId) {
        show(resId);
    }

    public static void showShortRes(@StringRes int resId) {
        show(resId);
    }

    public static void showShortResId(@StringRes int resId) {
        show(resId);
    }

    public static void showToastResId(@StringRes int resId) {
        show(resId);
    }

    public static void showTextRes(@StringRes int resId) {
        show(resId);
    }

    /**
     * 取消当前吐司
     */
    public static void cancel() {
        // Only the toast last passed to setToast is cancelled; toasts never registered there are
        // unaffected.
        if (toast != null) {
            toast.cancel();
        }
    }

    public static void setToast(CustomToast customToast) {
        toast = customToast;
    }

    public static int getTextSize() {
        return textSize;
    }

    /**
     * Applies the background resource or colour to the message view when one was set; by default
     * the system style stays.
     */
    public static void applyStyle(TextView textView) {
        // Requires setToast to have stored a toast whose view exists.
        View view = toast.getView();
        if (bgResource != -1) {
            view.setBackgroundResource(bgResource);
            // With a background resource, the message view's own background is set to colour 0,
            // which is transparent, so only the resource shows behind the text.
            textView.setBackgroundColor(0);
        } else if (bgColor != COLOR_DEFAULT) {
            view.setBackgroundColor(bgColor);
        }
    }

    /**
     * 对系统Toast的包装
     */
    public static final class CustomToast {
        /**
         * Each method of the wrapper forwards to this Toast unchanged.
         */
        public final Toast toast;

        public CustomToast(Toast toast) {
            this.toast = toast;
        }

        public View getView() {
            return toast.getView();
        }

        public void setGravity(int gravity, int xOffset, int yOffset) {
            toast.setGravity(gravity, xOffset, yOffset);
        }

        public void show() {
            toast.show();
        }

        public void cancel() {
            toast.cancel();
        }
    }

    public static final class ViewFactory {
        /**
         * Makes the system toast for the text; its message view has the id android.R.id.message.
         */
        public static CustomToast createView(Context context, CharSequence text, int duration) {
            return new CustomToast(Toast.makeText(context, text, duration));
        }
    }
}
