/*
 * Dialog button handler that finishes WelcomeActivity on any click; neither the dialog nor which
 * is read, so every button bound to it exits.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.veldeza.scb_sj.activity.WelcomeActivity;

public class WelcomeExitDialogListener implements DialogInterface.OnClickListener {

  public final WelcomeActivity welcomeActivity;

  public WelcomeExitDialogListener(WelcomeActivity welcomeActivity) {
    this.welcomeActivity = welcomeActivity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    welcomeActivity.finish();
  }
}
