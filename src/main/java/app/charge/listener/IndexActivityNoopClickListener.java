/*
 * Dialog button listener whose onClick does nothing with the dialog, the button index or the
 * stored IndexActivity, so the button it is attached to triggers no action of its own.
 */
package app.charge.listener;

import android.content.DialogInterface;

import com.veldeza.scb_sj.module.charge.activity.IndexActivity;

public class IndexActivityNoopClickListener implements DialogInterface.OnClickListener {
    public final IndexActivity activity;

    public IndexActivityNoopClickListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
