package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.LoginActivity;
import com.veldeza.scb_sj.activity.LoginActivity_ViewBinding;

import d.a.b_2;

/**
 * Forwards every click to LoginActivity.onClick; qb does not use the stored binding.
 */
public class LoginSecondClickListener extends b_2 {

  public final LoginActivity_ViewBinding binding;
  public final LoginActivity activity;

  public LoginSecondClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void qb(View v) {
    activity.onClick(v);
  }
}
