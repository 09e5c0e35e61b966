package app.mapselect;

import android.widget.PopupWindow;

public class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final DimmingPopupController controller;

    public PopupDismissListener(DimmingPopupController controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss() {
        // Each dismiss builds a new stream that restores alpha to 1.0; its disposable is handed to
        // the controller.
        final h.a.b.b_2 disposable = h.a.i_2.a(new PopupRestoreSubscriber(this))
                .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .c(io.reactivex.schedulers.Schedulers.io())
                .Oy();
        DimmingPopupController.setDisposable(controller, disposable);
    }
}
