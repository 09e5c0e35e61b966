/*
 * Second debounced click handler for UpdataPhoneActivity: taps that pass the superclass's debounce
 * go to onViewClicked with their view; the stored binding is never read.
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.UpdataPhoneActivity;
import com.veldeza.scb_sj.activity.UpdataPhoneActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UpdatePhoneSecondClickListener extends DebouncingOnClickListener {

  public final UpdataPhoneActivity_ViewBinding binding;
  public final UpdataPhoneActivity activity;

  public UpdatePhoneSecondClickListener(UpdataPhoneActivity_ViewBinding binding,
      UpdataPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // The activity decides the action from the view.
    activity.onViewClicked(v);
  }
}
