/*
 * Hides or toggles the soft keyboard through the InputMethodManager taken from the application
 * context. hideKeyboard targets the focused view's window. hideSoftInput passes a
 * KeyboardResultReceiver, so a result reporting the keyboard as shown goes on to toggleKeyboard,
 * which toggles with SHOW_FORCED.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * <pre>
 *     desc  : 键盘工具类
 * </pre>
 */

public class KeyboardUtils {

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view a new View is made; it is not attached to a window, so its
            // window token is null.
            view = new View(activity);
        }
        hideSoftInput(view);
    }


    public static void hideSoftInput(View view) {
        Context context = AppContext.getContext();
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) return;
        inputMethodManager.hideSoftInputFromWindow(
                view.getWindowToken(),
                0,
                new KeyboardResultReceiver(new Handler())
        );
    }

    public static void toggleKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) AppContext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
