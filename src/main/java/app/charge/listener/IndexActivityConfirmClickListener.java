/*
 * Dialog button listener that, for any button pressed, passes the captured IndexActivity to
 * IndexActivity.invokeOpenSettings; the dialog and button index are ignored.
 */
package app.charge.listener;

import android.content.DialogInterface;

import com.veldeza.scb_sj.module.charge.activity.IndexActivity;

public class IndexActivityConfirmClickListener implements DialogInterface.OnClickListener {
    public final IndexActivity activity;

    public IndexActivityConfirmClickListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IndexActivity.invokeOpenSettings(activity);
    }
}
