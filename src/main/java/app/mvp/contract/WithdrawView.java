/*
 * View callbacks for withdrawal: WithdrawInfo, error and empty states, plus notice, message and
 * submitting signals.
 */
package app.mvp.contract;

import app.mvp.base.BaseView;
import com.veldeza.scb_sj.bean.wallet.WithdrawInfo;

public interface WithdrawView extends BaseView {
    public void showWithdrawInfo(WithdrawInfo item);
    public void showWithdrawError(String item);
    public void showWithdrawEmpty();

    void showWithdrawNotice(String msg);

    void showWithdrawMessage(String msg);

    void showWithdrawSubmitting();
}
