package app.presenter;

import app.network.ApiException;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Handles the changePassword reply. Nothing reaches the view once it has detached.
 */
public class ModifyPwdObserver implements q_2<String> {

    public final AccountPresenter presenter;

    public ModifyPwdObserver(AccountPresenter presenter) {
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
            presenter.getView().showGiveUpStatus(s);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // Only an ApiException's message is shown; any other failure maps to
            // showGiveUpSubmitting with no text.
            if (e instanceof ApiException) {
                presenter.getView().showGiveUpDialog(e.getMessage());
            } else {
                presenter.getView().showGiveUpSubmitting();
            }
        }
    }
}
