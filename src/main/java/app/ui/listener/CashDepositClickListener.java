/*
 * Debounced click handler for the cash deposit screen: a tap passes the superclass's debounce
 * check, then reaches doClick, which hands the tapped view to the activity.
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.CashDepositActivity;
import com.veldeza.scb_sj.activity.CashDepositActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards every click to CashDepositActivity.onViewClicked; doClick does not use the stored binding.
 */
public class CashDepositClickListener extends DebouncingOnClickListener {

  public final CashDepositActivity_ViewBinding binding;
  public final CashDepositActivity activity;

  public CashDepositClickListener(CashDepositActivity_ViewBinding binding,
      CashDepositActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // No view id check happens here; every view wired to this listener reaches the same method.
    activity.onViewClicked(v);
  }
}
