/*
 * Debounced click handler for the authentication result screen; the superclass's onClick filters
 * quick repeat clicks and calls doClick, which hands the clicked view to the activity so it can
 * pick the action.
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.AuthenticationResultActivity;
import com.veldeza.scb_sj.activity.AuthenticationResultActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards every click to AuthenticationResultActivity.onViewClicked; doClick does not use the stored
 * binding.
 */
public class AuthenticationResultClickListener extends DebouncingOnClickListener {

  public final AuthenticationResultActivity_ViewBinding binding;
  public final AuthenticationResultActivity activity;

  public AuthenticationResultClickListener(AuthenticationResultActivity_ViewBinding binding,
      AuthenticationResultActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // The activity's onViewClicked gets the same View the user tapped.
    activity.onViewClicked(v);
  }
}
