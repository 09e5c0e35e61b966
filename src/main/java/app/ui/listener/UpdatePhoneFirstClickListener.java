/*
 * Debounced click handler for UpdataPhoneActivity; a tap that passes the superclass's debounce
 * reaches doClick, which hands the tapped view to onViewClicked to pick the action.
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.UpdataPhoneActivity;
import com.veldeza.scb_sj.activity.UpdataPhoneActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards every click to UpdataPhoneActivity.onViewClicked; doClick does not use the stored binding.
 */
public class UpdatePhoneFirstClickListener extends DebouncingOnClickListener {

  public final UpdataPhoneActivity_ViewBinding binding;
  public final UpdataPhoneActivity activity;

  public UpdatePhoneFirstClickListener(UpdataPhoneActivity_ViewBinding binding,
      UpdataPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // Runs on the main thread, as Android click callbacks do.
    activity.onViewClicked(v);
  }
}
