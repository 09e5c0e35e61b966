/*
 * Dialog button handler that finishes the WelcomeActivity held by the given RationaleCallback,
 * whatever button was pressed.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.veldeza.scb_sj.activity.WelcomeActivity;

public class WelcomeFinishDialogListener implements DialogInterface.OnClickListener {

  public final WelcomeActivity.RationaleCallback rationaleCallback;

  public WelcomeFinishDialogListener(
      WelcomeActivity.RationaleCallback rationaleCallback) {
    this.rationaleCallback = rationaleCallback;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Reaches the activity through the callback's welcomeActivity field.
    rationaleCallback.welcomeActivity.finish();
  }
}
