/*
 * Subscribe body that shows the controller's popup at the bottom of the window holding its anchor
 * view. It then lowers the controller's alpha to 0.4. It emits no items.
 */
package app.mapselect;

import android.view.Gravity;

import app.util.LogUtils;

public class PopupShowSubscriber implements io.reactivex.ObservableOnSubscribe<Object> {

    public final DimmingPopupController controller;

    public PopupShowSubscriber(DimmingPopupController controller) {
        this.controller = controller;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<Object> emitter) throws Exception {
        LogUtils.debug("Tread name ===> " + Thread.currentThread().getName());
        // Gravity.BOTTOM with zero offsets pins the popup to the bottom edge. The anchor view only
        // supplies the window to attach to.
        DimmingPopupController.getPopupWindow(controller).showAtLocation(DimmingPopupController.getAnchorView(controller), Gravity.BOTTOM, 0, 0);
        // This is set after showing, and PopupRestoreSubscriber sets it back to 1.0f on dismiss.
        DimmingPopupController.setAlpha(controller, 0.4f);
    }
}
