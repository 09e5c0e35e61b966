/*
 * Lets only clicks that pass the superclass debounce reach doClick, so rapid repeat taps on a
 * route-planning view give one onViewClicked call.
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.RoutePlanningActivity;
import com.veldeza.scb_sj.activity.RoutePlanningActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/** Forwards view clicks to the activity's onViewClicked. */
public class RoutePlanningClickHandler extends DebouncingOnClickListener {
  public final RoutePlanningActivity_ViewBinding binding;

  public final RoutePlanningActivity activity;

  public RoutePlanningClickHandler(RoutePlanningActivity_ViewBinding binding,
      RoutePlanningActivity activity) {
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
