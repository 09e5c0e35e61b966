/*
 * Lets only clicks that pass the superclass debounce reach doClick, so rapid repeat taps on a
 * real-name authentication view give one onViewClicked call.
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.RealNameAuthenticationActivity;
import com.veldeza.scb_sj.activity.RealNameAuthenticationActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/** Forwards view clicks to the activity's onViewClicked. */
public class RealNameClickHandler5 extends DebouncingOnClickListener {
  public final RealNameAuthenticationActivity_ViewBinding binding;

  /**
   * Must be non-null by the first click, or doClick throws a NullPointerException.
   */
  public final RealNameAuthenticationActivity activity;

  public RealNameClickHandler5(RealNameAuthenticationActivity_ViewBinding binding,
      RealNameAuthenticationActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
