/*
 * Closes the inspection screen once the exam-fail dialog is confirmed: the dialog is dismissed,
 * the result is set and the activity finishes.
 */
package app.ui.listener;

import android.app.Activity;

import com.veldeza.scb_sj.activity.OnlineInspectionActivity;
import com.veldeza.scb_sj.dialog.ExamFailDialog;

public class OnlineInspectionFailListener implements ExamFailDialog.ExamFailListener {

  public final OnlineInspectionActivity onlineInspectionActivity;

  public OnlineInspectionFailListener(
      OnlineInspectionActivity onlineInspectionActivity) {
    this.onlineInspectionActivity = onlineInspectionActivity;
  }

  @Override
  public void onConfirm() {
    onlineInspectionActivity.examFailDialog.dismiss();
    // RESULT_OK is returned here as in the success listener, so the result code alone does not
    // show pass or fail.
    onlineInspectionActivity.setResult(Activity.RESULT_OK);
    onlineInspectionActivity.finish();
  }
}
