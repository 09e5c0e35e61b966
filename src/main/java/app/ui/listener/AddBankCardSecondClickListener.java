/*
 * Second debounced click handler for AddBankCardActivity, built the same way as the first: it
 * holds the binding and the activity and passes the clicked view to onViewClicked, which decides
 * the action.
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.AddBankCardActivity;
import com.veldeza.scb_sj.activity.AddBankCardActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards every click to AddBankCardActivity.onViewClicked; doClick does not use the stored binding.
 */
public class AddBankCardSecondClickListener extends DebouncingOnClickListener {

  public final AddBankCardActivity_ViewBinding binding;
  public final AddBankCardActivity activity;

  public AddBankCardSecondClickListener(AddBankCardActivity_ViewBinding binding,
      AddBankCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // Reached only through the superclass's onClick after its debounce check.
    activity.onViewClicked(v);
  }
}
