package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.SettingArticleActivity;
import com.veldeza.scb_sj.activity.SettingArticleActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards every click it receives to SettingArticleActivity.onViewClicked; the binding is stored
 * with the activity but doClick does not use it.
 */
public class SettingArticleClickListener extends DebouncingOnClickListener {

  public final SettingArticleActivity_ViewBinding binding;
  public final SettingArticleActivity activity;

  public SettingArticleClickListener(SettingArticleActivity_ViewBinding binding,
      SettingArticleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
