package app.presenter;

import app.network.ApiException;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Handles loadWithdrawInfo's String reply; nothing reaches a detached view.
 */
public class WithdrawInfoObserver implements q_2<String> {

    public final WithdrawPresenter presenter;

    public WithdrawInfoObserver(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void c(b_2 d) {
        presenter.addDisposable(d);
    }

    @Override
    public void h(String s) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showDepositNotice(s);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // ApiException text goes to showDepositError; other failures call showDepositEmpty.
            if (e instanceof ApiException) {
                presenter.getView().showDepositError(e.getMessage());
            } else {
                presenter.getView().showDepositEmpty();
            }
        }
    }
}
