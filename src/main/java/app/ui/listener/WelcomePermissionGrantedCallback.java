package app.ui.listener;

import com.veldeza.scb_sj.activity.WelcomeActivity;

import f.r.a.a_2;
import f.r.a.b_2;

import java.util.List;

/**
 * Chooses between showing a dialog and asking for the needed permissions again.
 */
public class WelcomePermissionGrantedCallback implements a_2<List<String>> {

  public final WelcomeActivity welcomeActivity;

  public WelcomePermissionGrantedCallback(WelcomeActivity welcomeActivity) {
    this.welcomeActivity = welcomeActivity;
  }

  @Override
  public void r(List<String> permissions) {
    // When b_2.a is true for these permissions, the dialog is shown. Otherwise getNeedPermissions
    // is requested again.
    if (b_2.a(welcomeActivity, permissions)) {
      welcomeActivity.showPermanentlyDeniedDialog(welcomeActivity, permissions);
    } else {
      WelcomeActivity.requestPermissionsFor(welcomeActivity, WelcomeActivity.getNeedPermissions(welcomeActivity));
    }
  }
}
