/*
 * When the popup is dismissed, this schedules PopupRestoreSubscriber to set the controller's alpha
 * back to 1.0. It then hands the resulting subscription to the controller.
 */
package app.mapselect;

import android.widget.PopupWindow;

public class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final DimmingPopupController controller;

    public PopupDismissListener(DimmingPopupController controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss() {
        // subscribeOn(mainThread) posts the subscribe call to the Android main thread, so the
        // alpha change happens after onDismiss has returned. The observable emits nothing.
        final io.reactivex.disposables.Disposable disposable = io.reactivex.Observable.create(new PopupRestoreSubscriber(this))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();
        DimmingPopupController.setDisposable(controller, disposable);
    }
}
