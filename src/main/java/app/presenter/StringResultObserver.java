package app.presenter;

import app.network.ApiException;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Shows the text from getReviewDetail as an order action. ApiException text shows as status; other
 * failures show the empty state.
 */
public class StringResultObserver implements q_2<String> {
    private final ReviewPresenter presenter;

    public StringResultObserver(ReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void c(b_2 d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            if (e instanceof ApiException) {
                presenter.getView().showOrderStatus(e.getMessage());
            } else {
                presenter.getView().showOrderEmpty();
            }
        }
    }

    @Override
    public void h(String value) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showOrderAction(value);
        }
    }
}
