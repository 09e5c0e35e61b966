package app.ui.listener;

import com.veldeza.scb_sj.activity.WelcomeActivity;

import f.r.a.a_2;

import java.util.List;

public class WelcomePermissionDeniedCallback implements a_2<List<String>> {

  public final WelcomeActivity welcomeActivity;

  public WelcomePermissionDeniedCallback(WelcomeActivity welcomeActivity) {
    this.welcomeActivity = welcomeActivity;
  }

  /**
   * Ignores the permission list; navigation always goes on through startDelayedNavigation.
   */
  @Override
  public void r(List<String> permissions) {
    WelcomeActivity.startDelayedNavigation(welcomeActivity);
  }
}
