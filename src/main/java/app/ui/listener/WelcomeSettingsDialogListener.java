/*
 * Dialog button listener that sends the user to the app settings screen through the
 * WelcomeActivity it was built with, whichever button was pressed.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.veldeza.scb_sj.activity.WelcomeActivity;

public class WelcomeSettingsDialogListener implements DialogInterface.OnClickListener {

  public final WelcomeActivity welcomeActivity;

  public WelcomeSettingsDialogListener(WelcomeActivity welcomeActivity) {
    this.welcomeActivity = welcomeActivity;
  }

  /**
   * Opens the app settings through openAppSettings; the button index is not checked.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    welcomeActivity.openAppSettings();
  }
}
