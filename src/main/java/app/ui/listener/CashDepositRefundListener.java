package app.ui.listener;

import com.veldeza.scb_sj.activity.CashDepositActivity;
import com.veldeza.scb_sj.dialog.ApplyRefundDialog;

public class CashDepositRefundListener implements ApplyRefundDialog.ApplyRefundListener {

  public final CashDepositActivity cashDepositActivity;

  public CashDepositRefundListener(CashDepositActivity cashDepositActivity) {
    this.cashDepositActivity = cashDepositActivity;
  }

  /**
   * Confirming calls applyRefund, then closes the dialog and shows the loading indicator.
   * Cancel only closes the dialog.
   */
  @Override
  public void onSure() {
    cashDepositActivity.presenter.applyRefund();
    cashDepositActivity.refundDialog.dismiss();
    cashDepositActivity.showLoading();
  }

  @Override
  public void cancel() {
    cashDepositActivity.refundDialog.dismiss();
  }
}
