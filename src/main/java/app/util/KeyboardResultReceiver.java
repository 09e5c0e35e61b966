/*
 * Receives the result of a request to hide the soft keyboard. If the system reports the keyboard
 * as shown, whether it just appeared or was already visible, it calls
 * KeyboardUtils.toggleKeyboard. Hidden results and unknown codes do nothing.
 */
package app.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

/**
 * <pre>
 *     desc  : 收获键盘状态
 * </pre>
 */

public final class KeyboardResultReceiver extends ResultReceiver {
    public KeyboardResultReceiver(Handler handler) {
        super(handler);
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        switch(resultCode) {
            case InputMethodManager.RESULT_SHOWN:
                // RESULT_SHOWN and RESULT_UNCHANGED_SHOWN are handled the same way.
                KeyboardUtils.toggleKeyboard();
                return;
            case InputMethodManager.RESULT_UNCHANGED_SHOWN:
                KeyboardUtils.toggleKeyboard();
                return;
            case InputMethodManager.RESULT_HIDDEN:
                return;
            case InputMethodManager.RESULT_UNCHANGED_HIDDEN:
                return;
            default:
        }

    }
}
