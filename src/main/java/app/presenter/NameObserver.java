package app.presenter;

import app.network.ApiException;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Reports the result of checking a user key, and success text appears as a tip.
 */
public class NameObserver implements q_2<String> {
    private final ProfilePresenter presenter;

    public NameObserver(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void c(b_2 d) {
        presenter.addDisposable(d);
    }

    /**
     * An ApiException message goes to showUserKeyError; every other failure shows the empty state.
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            presenter.getView().showUserKeyError(e.getMessage());
        } else {
            presenter.getView().showUserKeyEmpty();
        }
    }

    @Override
    public void h(String value) {
        if (presenter.isViewAttached()) {
            presenter.getView().showUserKeyTip(value);
        }
    }
}
