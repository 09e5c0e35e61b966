/*
 * Receives the result of one AccountDetail request for AccountDetailPresenter and passes it to
 * that presenter's view. On success the view shows the detail; an ApiException shows its message,
 * and any other failure shows the empty state.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.wallet.AccountDetail;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class AccountDetailObserver implements SingleObserver<AccountDetail> {
    private final AccountDetailPresenter presenter;

    public AccountDetailObserver(AccountDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountDetail accountDetail) {
        // A result can arrive after the screen has gone, so with no attached view the detail is
        // dropped and nothing is shown.
        if (presenter.isViewAttached()) {
            presenter.getView().showAccountDetail(accountDetail);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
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
