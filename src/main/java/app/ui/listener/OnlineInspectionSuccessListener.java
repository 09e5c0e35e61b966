/*
 * Finishes the inspection screen when the exam-success dialog is confirmed.
 */
package app.ui.listener;

import android.app.Activity;

import com.veldeza.scb_sj.activity.OnlineInspectionActivity;
import com.veldeza.scb_sj.dialog.ExamSuccessDialog;

public class OnlineInspectionSuccessListener implements ExamSuccessDialog.ExamSuccessListener {

  public final OnlineInspectionActivity onlineInspectionActivity;

  public OnlineInspectionSuccessListener(
      OnlineInspectionActivity onlineInspectionActivity) {
    this.onlineInspectionActivity = onlineInspectionActivity;
  }

  @Override
  public void onConfirm() {
    // The dialog is dismissed before finish so it is not left attached to a finishing activity.
    onlineInspectionActivity.examSuccessDialog.dismiss();
    // RESULT_OK tells the caller the screen ended through this dialog.
    onlineInspectionActivity.setResult(Activity.RESULT_OK);
    onlineInspectionActivity.finish();
  }
}
