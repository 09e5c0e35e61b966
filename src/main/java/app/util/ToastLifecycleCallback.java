/*
 * When any tracked activity is destroyed, cancels the toast currently held in ToastUtils, if there
 * is one.
 */
package app.util;

import android.app.Activity;

public final class ToastLifecycleCallback implements AppContext.ActivityCallback {
    @Override
    public void onActivityDestroyed(Activity activity) {
        if (ToastUtils.toast == null) return;
        ToastUtils.toast.cancel();
    }
}
