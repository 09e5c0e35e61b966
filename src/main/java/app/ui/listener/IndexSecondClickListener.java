package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.IndexActivity;
import com.veldeza.scb_sj.activity.IndexActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards every click to IndexActivity.onViewClicked; doClick does not use the stored binding, like
 * the first index listener.
 */
public class IndexSecondClickListener extends DebouncingOnClickListener {

  public final IndexActivity_ViewBinding binding;
  public final IndexActivity activity;

  public IndexSecondClickListener(IndexActivity_ViewBinding binding, IndexActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
