/*
 * Fetches the user's wallet summary once per call and passes the unwrapped MyWalletInfo to
 * WalletInfoObserver.
 */
package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.WalletContract;
import app.mvp.contract.WalletView;
import app.network.ApiClient;
import app.network.ResultUnwrapper;
import com.veldeza.scb_sj.bean.wallet.MyWalletInfo;

public class WalletPresenter extends BasePresenter<WalletView> implements WalletContract {

    public void loadWalletInfo() {
        // No delay is added here, unlike the order and exam chains. The request runs on IO and its
        // result is observed on the main thread.
        ApiClient.getInstance().getUserApi().getMyWallet()
                .map(new ResultUnwrapper<MyWalletInfo>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new WalletInfoObserver(this));
    }
}
