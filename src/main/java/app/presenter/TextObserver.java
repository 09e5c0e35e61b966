package app.presenter;

import h.a.b.b_2;
import h.a.q_2;

public class TextObserver implements q_2<String> {
    private final HomePresenter presenter;

    public TextObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void c(b_2 d) {
        presenter.addDisposable(d);
    }

    /**
     * Failures are only printed, and the view gets no error state.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Only a successful reply reaches the view, as a tip.
     */
    @Override
    public void h(String value) {
        if (presenter.isViewAttached()) {
            presenter.getView().showMainTip(value);
        }
    }
}
