/*
 * Third debounced click handler for LoginActivity, built like the second and fourth: it holds the
 * binding and activity from its constructor and routes taps to onClick.
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.LoginActivity;
import com.veldeza.scb_sj.activity.LoginActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards every click to LoginActivity.onClick; doClick does not use the stored binding.
 */
public class LoginThirdClickListener extends DebouncingOnClickListener {

  public final LoginActivity_ViewBinding binding;
  public final LoginActivity activity;

  public LoginThirdClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // Only debounced clicks get here.
    activity.onClick(v);
  }
}
