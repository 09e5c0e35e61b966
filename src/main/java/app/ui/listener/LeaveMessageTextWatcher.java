/*
 * Watches the message text field and, after each edit, calls LeaveMessageActivity's static
 * onMessageTextChanged with the activity it holds.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.veldeza.scb_sj.activity.LeaveMessageActivity;

/**
 * Refreshes the message length counter after every change of the message text.
 */
public class LeaveMessageTextWatcher implements TextWatcher {

  public final LeaveMessageActivity activity;

  public LeaveMessageTextWatcher(LeaveMessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // The call is made from afterTextChanged, when the Editable already holds the new text; the
    // other two callbacks stay empty.
    LeaveMessageActivity.onMessageTextChanged(activity);
  }
}
