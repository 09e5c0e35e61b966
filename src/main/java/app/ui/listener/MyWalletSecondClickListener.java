/*
 * Second debounced click handler for MyWalletActivity, the same as the first apart from its name:
 * taps that pass the debounce reach onViewClicked with their view.
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.MyWalletActivity;
import com.veldeza.scb_sj.activity.MyWalletActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards every click to MyWalletActivity.onViewClicked; doClick does not use the stored binding.
 */
public class MyWalletSecondClickListener extends DebouncingOnClickListener {

  public final MyWalletActivity_ViewBinding binding;
  public final MyWalletActivity activity;

  public MyWalletSecondClickListener(MyWalletActivity_ViewBinding binding,
      MyWalletActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // No state here changes between clicks; both fields are final.
    activity.onViewClicked(v);
  }
}
