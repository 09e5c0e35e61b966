package app.ui.listener;

import android.os.Build;

import com.veldeza.scb_sj.activity.WelcomeActivity;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * Chooses between showing a dialog and asking for the needed permissions again.
 */
public class WelcomePermissionDeniedCallback implements Action<List<String>> {

  public final WelcomeActivity welcomeActivity;

  public WelcomePermissionDeniedCallback(WelcomeActivity welcomeActivity) {
    this.welcomeActivity = welcomeActivity;
  }

  @Override
  public void onAction(List<String> permissions) {
    // When hasAlwaysDeniedPermission is true for these permissions, the dialog is shown. Otherwise the set that
    // WelcomeActivity.onCreate asked for is requested again.
    if (AndPermission.hasAlwaysDeniedPermission(welcomeActivity, permissions)) {
      welcomeActivity.showPermanentlyDeniedDialog(welcomeActivity, permissions);
    } else {
      welcomeActivity.requestPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
          ? welcomeActivity.basicPermissions : welcomeActivity.needPermissions);
    }
  }
}
