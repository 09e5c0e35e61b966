package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.UpdataPhoneActivity;
import com.veldeza.scb_sj.activity.UpdataPhoneActivity_ViewBinding;

import d.a.b_2;

/**
 * Forwards every click to UpdataPhoneActivity.onViewClicked, the same target as the other
 * update-phone listeners.
 */
public class UpdatePhoneThirdClickListener extends b_2 {

  public final UpdataPhoneActivity_ViewBinding binding;
  public final UpdataPhoneActivity activity;

  public UpdatePhoneThirdClickListener(UpdataPhoneActivity_ViewBinding binding,
      UpdataPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void qb(View v) {
    activity.onViewClicked(v);
  }
}
