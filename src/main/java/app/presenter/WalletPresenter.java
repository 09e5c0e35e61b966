package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.WalletContract;
import app.mvp.contract.WalletView;
import app.network.ApiClient;
import app.network.ResultUnwrapper;
import com.veldeza.scb_sj.bean.wallet.MyWalletInfo;

public class WalletPresenter extends BasePresenter<WalletView> implements WalletContract {

    /**
     * Takes no argument and passes no time value, unlike most presenters here. WalletInfoObserver
     * handles the result.
     */
    public void loadWalletInfo() {
        ApiClient.getInstance().getUserApi().getWalletInfo()
                .a(new ResultUnwrapper<MyWalletInfo>())
                .b(h.a.h.b_2.bz())
                .a(h.a.a.b.b_2.Ry())
                .a(new WalletInfoObserver(this));
    }
}
