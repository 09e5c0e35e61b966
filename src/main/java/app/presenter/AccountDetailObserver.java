package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.wallet.AccountDetail;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Shows one account detail, with no loading state to hide. ApiException text goes to
 * showAccountError; any other failure shows the empty state.
 */
public class AccountDetailObserver implements q_2<AccountDetail> {
    private final ComplaintPresenter presenter;

    public AccountDetailObserver(ComplaintPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void h(AccountDetail accountDetail) {
        if (presenter.isViewAttached()) {
            presenter.getView().showAccountDetail(accountDetail);
        }
    }

    @Override
    public void c(b_2 d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            if (e instanceof ApiException) {
                presenter.getView().showAccountError(e.getMessage());
            } else {
                presenter.getView().showAccountEmpty();
            }
        }
    }
}
