/*
 * Loads account detail page by page: loadAccountDetail sends getUserAmount on the io scheduler,
 * unwraps the body with ResultUnwrapper, and delivers it on the main thread to an
 * AccountDetailObserver bound to this presenter.
 */
package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.AccountDetailView;
import app.mvp.contract.AccountDetailContract;
import app.network.ApiClient;
import app.network.ResultUnwrapper;
import com.veldeza.scb_sj.bean.wallet.AccountDetail;

public class AccountDetailPresenter extends BasePresenter<AccountDetailView> implements AccountDetailContract {

    /**
     * pageStart is sent to getUserAmount as given, and the detail goes to AccountDetailObserver.
     */
    public void loadAccountDetail(String pageStart) {
        // There is no delay step, so the result arrives as soon as the request completes.
        ApiClient.getInstance().getUserApi().getUserAmount(pageStart)
                .map(new ResultUnwrapper<AccountDetail>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AccountDetailObserver(this));
    }
}
