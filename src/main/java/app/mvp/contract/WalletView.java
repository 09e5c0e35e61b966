/*
 * View callbacks that report MyWalletInfo, an error message, or an empty result.
 */
package app.mvp.contract;

import app.mvp.base.BaseView;
import com.veldeza.scb_sj.bean.wallet.MyWalletInfo;

public interface WalletView extends BaseView {
    public void showWalletInfo(MyWalletInfo item);
    public void showWalletError(String item);
    public void showWalletEmpty();
}
