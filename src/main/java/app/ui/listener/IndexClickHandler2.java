/*
 * Lets only clicks that pass the superclass debounce reach doClick, so rapid repeat taps on an
 * index-screen view give one onViewClicked call.
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.IndexActivity;
import com.veldeza.scb_sj.activity.IndexActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/** Forwards view clicks to the activity's onViewClicked. */
public class IndexClickHandler2 extends DebouncingOnClickListener {
  public final IndexActivity_ViewBinding binding;

  public final IndexActivity activity;

  public IndexClickHandler2(IndexActivity_ViewBinding binding,
      IndexActivity activity) {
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
