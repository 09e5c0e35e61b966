/*
 * Holds a custom toast so that running this Runnable, for example after posting it to a handler,
 * cancels that toast.
 */
package app.util;

public class CancelRunnable implements Runnable {
    public final ToastUtils.CustomToast toast;

    public CancelRunnable(ToastUtils.CustomToast toast) {
        this.toast = toast;
    }
    @Override
    public void run() {
        toast.cancel();
    }
}
