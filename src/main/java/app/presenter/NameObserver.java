package app.presenter;

import app.network.ApiException;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * Reports the login SMS code request, and success text appears as a tip.
 */
public class NameObserver implements SingleObserver<String> {
    private final LoginPresenter presenter;

    public NameObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    /**
     * While the view is attached, an ApiException message goes to showUserKeyError; every other
     * failure shows the empty state.
     */
    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            if (e instanceof ApiException) {
                presenter.getView().showUserKeyError(e.getMessage());
            } else {
                presenter.getView().showUserKeyEmpty();
            }
        }
    }

    @Override
    public void onSuccess(String value) {
        if (presenter.isViewAttached()) {
            presenter.getView().showUserKeyTip(value);
        }
    }
}
