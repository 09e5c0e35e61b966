package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.AccountDetailView;
import app.mvp.contract.ComplaintContract;
import app.network.ApiClient;
import app.network.ResultUnwrapper;
import com.veldeza.scb_sj.bean.wallet.AccountDetail;

public class ComplaintPresenter extends BasePresenter<AccountDetailView> implements ComplaintContract {

    /**
     * sendId is sent to getAccountDetail as given, and the detail goes to AccountDetailObserver.
     */
    public void submitComplaint(String sendId) {
        ApiClient.getInstance().getUserApi().getAccountDetail(sendId)
                .a(new ResultUnwrapper<AccountDetail>())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new AccountDetailObserver(this));
    }
}
