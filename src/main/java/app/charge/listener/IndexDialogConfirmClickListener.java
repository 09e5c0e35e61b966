/*
 * Dialog button listener used with IndexActivity.RationaleListener: pressing the button resumes
 * the paused permission request by calling execute on the RequestExecutor captured at
 * construction.
 */
package app.charge.listener;

import android.content.DialogInterface;

import com.veldeza.scb_sj.module.charge.activity.IndexActivity;
import com.yanzhenjie.permission.RequestExecutor;

public class IndexDialogConfirmClickListener implements DialogInterface.OnClickListener {
    public final IndexActivity.RationaleListener rationaleListener;
    public final RequestExecutor confirmAction;

    public IndexDialogConfirmClickListener(IndexActivity.RationaleListener rationaleListener, RequestExecutor confirmAction) {
        this.rationaleListener = rationaleListener;
        this.confirmAction = confirmAction;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The rationale listener reference is not consulted; only the executor decides what
        // happens next.
        confirmAction.execute();
    }
}
