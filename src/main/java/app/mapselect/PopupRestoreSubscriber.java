/*
 * Subscribe body used on dismiss. It logs the current thread name and sets the alpha of the
 * dismiss listener's controller to 1.0.
 */
package app.mapselect;

import app.util.LogUtils;

public class PopupRestoreSubscriber implements io.reactivex.ObservableOnSubscribe<Object> {

    public final PopupDismissListener dismissListener;

    public PopupRestoreSubscriber(PopupDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<Object> emitter) throws Exception {
        LogUtils.debug("Tread name ===> " + Thread.currentThread().getName());
        // 1.0f sets back the value that PopupShowSubscriber lowered to 0.4f when the popup was
        // shown.
        DimmingPopupController.setAlpha(dismissListener.controller, 1.0f);
    }
}
