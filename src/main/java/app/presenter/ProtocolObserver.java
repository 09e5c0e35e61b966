package app.presenter;

import app.network.ApiException;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Handles loadProtocol's String reply; on success, hideLoading runs before showDetailNotice.
 */
public class ProtocolObserver implements q_2<String> {

    public final ProtocolPresenter presenter;

    public ProtocolObserver(ProtocolPresenter presenter) {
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
            presenter.getView().showDetailNotice(s);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().hideLoading();
        // ApiException text goes to showDetailError; other failures call showDetailEmpty.
        if (e instanceof ApiException) {
            presenter.getView().showDetailError(e.getMessage());
        } else {
            presenter.getView().showDetailEmpty();
        }
    }
}
