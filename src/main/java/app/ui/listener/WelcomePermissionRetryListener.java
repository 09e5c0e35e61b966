/*
 * Dialog button handler that resumes a paused AndPermission request: clicking calls execute on the
 * stored RequestExecutor, which carries on with the request.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.veldeza.scb_sj.activity.WelcomeActivity;

import com.yanzhenjie.permission.RequestExecutor;

public class WelcomePermissionRetryListener implements DialogInterface.OnClickListener {

  public final WelcomeActivity.RationaleCallback rationaleCallback;
  public final RequestExecutor permissionRequest;

  public WelcomePermissionRetryListener(
      WelcomeActivity.RationaleCallback rationaleCallback, RequestExecutor permissionRequest) {
    this.rationaleCallback = rationaleCallback;
    this.permissionRequest = permissionRequest;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // which is ignored, so any button bound to this listener retries.
    permissionRequest.execute();
  }
}
