/*
 * Confirm dialog listener for ConfirmPickUpPackageActivity. Its confirm and cancel callbacks both
 * return without acting, so neither choice changes the activity's state.
 */
package app.ui.listener;

import com.veldeza.scb_sj.activity.ConfirmPickUpPackageActivity;
import com.veldeza.scb_sj.widget.ConfirmDialog2;

public class ConfirmPickUpDialogListener implements ConfirmDialog2.OnConfirmListener {
    public final ConfirmPickUpPackageActivity activity;

    public ConfirmPickUpDialogListener(ConfirmPickUpPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }
}
