package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.index.Phone;
import h.a.b.b_2;
import h.a.q_2;

public class PhoneObserver implements q_2<Phone> {
    private final HomePresenter presenter;

    public PhoneObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Loading is hidden before the phone is shown. The error path does the same, so an attached
     * view always loses its spinner.
     */
    @Override
    public void h(Phone phone) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showPhone(phone);
        }
    }

    @Override
    public void c(b_2 d) {
        // add to disposable list
        presenter.addDisposable(d);
    }

    /**
     * An ApiException message goes to showMainError; any other failure offers a retry.
     */
    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            if (e instanceof ApiException) {
                presenter.getView().showMainError(e.getMessage());
            } else {
                presenter.getView().showMainRetry();
            }
        }
    }

}
