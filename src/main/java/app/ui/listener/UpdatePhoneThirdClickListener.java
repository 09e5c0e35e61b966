/*
 * Third debounced click handler for UpdataPhoneActivity, matching the second: it keeps the binding
 * and activity it was built with and routes each accepted tap to onViewClicked.
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.UpdataPhoneActivity;
import com.veldeza.scb_sj.activity.UpdataPhoneActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UpdatePhoneThirdClickListener extends DebouncingOnClickListener {

  public final UpdataPhoneActivity_ViewBinding binding;
  public final UpdataPhoneActivity activity;

  public UpdatePhoneThirdClickListener(UpdataPhoneActivity_ViewBinding binding,
      UpdataPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // Only clicks that pass the debounce arrive here.
    activity.onViewClicked(v);
  }
}
