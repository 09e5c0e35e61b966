/*
 * View callbacks for account details: a loaded AccountDetail, an empty result, or an error
 * message.
 */
package app.mvp.contract;

import app.mvp.base.BaseView;
import com.veldeza.scb_sj.bean.wallet.AccountDetail;

public interface AccountDetailView extends BaseView {
    public void showAccountDetail(AccountDetail item);
    public void showAccountEmpty();
    public void showAccountError(String item);
}
