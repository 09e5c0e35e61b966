package app.ui.listener;

import android.content.DialogInterface;

import com.veldeza.scb_sj.activity.WelcomeActivity;

import f.r.a.h_2;

public class WelcomePermissionRetryListener implements DialogInterface.OnClickListener {

  public final WelcomeActivity.RationaleCallback rationaleCallback;
  public final h_2 permissionRequest;

  public WelcomePermissionRetryListener(
      WelcomeActivity.RationaleCallback rationaleCallback, h_2 permissionRequest) {
    this.rationaleCallback = rationaleCallback;
    this.permissionRequest = permissionRequest;
  }

  /**
   * Resumes the pending permission request on any button. The rationale callback is held but not
   * used here.
   */
  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    permissionRequest.execute();
  }
}
