/*
 * Dialog button listener tied to IndexActivity.RationaleListener whose onClick does nothing, so
 * unlike IndexDialogConfirmClickListener it never calls RequestExecutor.execute.
 */
package app.charge.listener;

import android.content.DialogInterface;

import com.veldeza.scb_sj.module.charge.activity.IndexActivity;

public class IndexDialogNoopClickListener implements DialogInterface.OnClickListener {
    public final IndexActivity.RationaleListener rationaleListener;

    public IndexDialogNoopClickListener(IndexActivity.RationaleListener rationaleListener) {
        this.rationaleListener = rationaleListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
