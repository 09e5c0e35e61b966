/*
 * View callbacks for cash deposit: a CashDeposit result, error and empty states, plus notice,
 * message and finished signals, each a separate method.
 */
package app.mvp.contract;

import app.mvp.base.BaseView;
import com.veldeza.scb_sj.bean.qualification.CashDeposit;

public interface CashDepositView extends BaseView {
    public void showCashDeposit(CashDeposit item);
    public void showDepositError(String item);
    public void showDepositEmpty();

    void showDepositNotice(String msg);

    void showDepositMessage(String msg);

    void showDepositFinished();
}
