/*
 * Debounced click handler for the leave-message screen; clicks that pass the superclass's debounce
 * reach doClick, and the activity's onViewClicked decides the action from the view it is given.
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.LeaveMessageActivity;
import com.veldeza.scb_sj.activity.LeaveMessageActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards every click to LeaveMessageActivity.onViewClicked; doClick does not use the stored binding.
 */
public class LeaveMessageClickListener extends DebouncingOnClickListener {

  public final LeaveMessageActivity_ViewBinding binding;
  public final LeaveMessageActivity activity;

  public LeaveMessageClickListener(LeaveMessageActivity_ViewBinding binding,
      LeaveMessageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // Runs on the main thread, like every Android click callback, so onViewClicked can touch views
    // directly.
    activity.onViewClicked(v);
  }
}
