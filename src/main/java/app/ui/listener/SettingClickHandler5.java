/*
 * Lets only clicks that pass the superclass debounce reach doClick, so rapid repeat taps on a
 * settings view give one onViewClicked call.
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.SettingActivity;
import com.veldeza.scb_sj.activity.SettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/** Forwards view clicks to the activity's onViewClicked. */
public class SettingClickHandler5 extends DebouncingOnClickListener {
  public final SettingActivity_ViewBinding binding;

  public final SettingActivity activity;

  public SettingClickHandler5(SettingActivity_ViewBinding binding,
      SettingActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Passes the view unchanged, so the activity alone decides what each view does.
    activity.onViewClicked(view);
  }
}
