/*
 * Shows the service phone that HomePresenter.loadServicePhone fetches. While the view is attached,
 * each outcome hides loading first, then shows the phone, an ApiException message via
 * showMainError, or the retry state.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.index.Phone;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class PhoneObserver implements SingleObserver<Phone> {
    private final HomePresenter presenter;

    public PhoneObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Phone phone) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showServicePhone(phone);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // add to disposable list
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            // hideLoading comes before the branch, so neither kind of failure leaves a loading
            // indicator, and a detached view gets nothing.
            presenter.getView().hideLoading();
            if (e instanceof ApiException) {
                presenter.getView().showMainError(e.getMessage());
            } else {
                presenter.getView().showMainRetry();
            }
        }
    }

}
