/*
 * Lets the user retry loading exam questions by tapping the empty view.
 */
package app.ui.listener;

import android.view.View;

import com.veldeza.scb_sj.activity.OnlineInspectionActivity;

public class OnlineInspectionEmptyClickListener implements View.OnClickListener {

  public final OnlineInspectionActivity onlineInspectionActivity;

  public OnlineInspectionEmptyClickListener(OnlineInspectionActivity onlineInspectionActivity) {
    this.onlineInspectionActivity = onlineInspectionActivity;
  }

  @Override
  public void onClick(View view) {
    // The loading view replaces the empty view before the request, so the list shows progress
    // while questions load.
    onlineInspectionActivity.adapter.setEmptyView(onlineInspectionActivity.loadingView);
    onlineInspectionActivity.presenter.loadExamQuestions();
  }
}
