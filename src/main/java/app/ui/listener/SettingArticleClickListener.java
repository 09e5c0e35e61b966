package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.SettingArticleActivity;
import com.veldeza.scb_sj.activity.SettingArticleActivity_ViewBinding;

import d.a.b_2;

/**
 * Forwards every click it receives to SettingArticleActivity.onViewClicked; the binding is stored
 * with the activity but qb does not use it.
 */
public class SettingArticleClickListener extends b_2 {

  public final SettingArticleActivity_ViewBinding binding;
  public final SettingArticleActivity activity;

  public SettingArticleClickListener(SettingArticleActivity_ViewBinding binding,
      SettingArticleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void qb(View v) {
    activity.onViewClicked(v);
  }
}
