package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.AddBankCardActivity;
import com.veldeza.scb_sj.activity.AddBankCardActivity_ViewBinding;

import d.a.b_2;

/**
 * Forwards every click to AddBankCardActivity.onViewClicked; qb does not use the stored binding.
 */
public class AddBankCardFirstClickListener extends b_2 {

  public final AddBankCardActivity_ViewBinding binding;
  public final AddBankCardActivity activity;

  public AddBankCardFirstClickListener(AddBankCardActivity_ViewBinding binding,
      AddBankCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void qb(View v) {
    activity.onViewClicked(v);
  }
}
