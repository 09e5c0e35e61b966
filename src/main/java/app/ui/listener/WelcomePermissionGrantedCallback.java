/*
 * AndPermission granted action for the welcome screen; it passes control to the activity's
 * navigateAfterDelay and keeps nothing but the activity reference.
 */
package app.ui.listener;

import com.veldeza.scb_sj.activity.WelcomeActivity;

import com.yanzhenjie.permission.Action;

import java.util.List;

public class WelcomePermissionGrantedCallback implements Action<List<String>> {

  public final WelcomeActivity welcomeActivity;

  public WelcomePermissionGrantedCallback(WelcomeActivity welcomeActivity) {
    this.welcomeActivity = welcomeActivity;
  }

  /**
   * Ignores the permission list; navigation always goes on through navigateAfterDelay.
   */
  @Override
  public void onAction(List<String> permissions) {
    welcomeActivity.navigateAfterDelay();
  }
}
