/*
 * Popup dismiss listener that starts the animator returned by MachineDetailActivity.animatorOf
 * each time the popup closes; the activity is fixed at construction.
 */
package app.charge.listener;

import android.widget.PopupWindow;

import com.veldeza.scb_sj.module.charge.activity.MachineDetailActivity;

public class MachineDetailDismissListener implements PopupWindow.OnDismissListener {
    public final MachineDetailActivity activity;

    public MachineDetailDismissListener(MachineDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        MachineDetailActivity.animatorOf(activity).start();
    }
}
