package app.mapselect;

import app.util.LogUtils;

public class PopupRestoreSubscriber implements h.a.k_2<Object> {

    public final PopupDismissListener dismissListener;

    public PopupRestoreSubscriber(PopupDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void a(h.a.j_2<Object> emitter) throws Exception {
        LogUtils.debug("Tread name ===> " + Thread.currentThread().getName());
        // Sets the controller's alpha back to 1.0 after the popup is dismissed; nothing is
        // emitted.
        DimmingPopupController.setAlpha(dismissListener.controller, 1.0f);
    }
}
