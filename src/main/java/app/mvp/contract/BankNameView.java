/*
 * View callbacks for a bank name lookup, covering the result, error and empty states, and separate
 * message, notice and finished signals.
 */
package app.mvp.contract;

import app.mvp.base.BaseView;
import com.veldeza.scb_sj.bean.wallet.BankName;

public interface BankNameView extends BaseView {
    public void showBankName(BankName item);
    public void showBankError(String item);
    public void showBankEmpty();

    void showBankMessage(String msg);

    void showBankFinished();

    void showBankNotice(String msg);
}
