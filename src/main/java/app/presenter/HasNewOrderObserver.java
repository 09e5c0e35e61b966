package app.presenter;

import com.veldeza.scb_sj.bean.index.HasNewOrder;
import h.a.b.b_2;
import h.a.q_2;

public class HasNewOrderObserver implements q_2<HasNewOrder> {
    private final HomePresenter presenter;

    public HasNewOrderObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void h(HasNewOrder hasNewOrder) {
        if (presenter.isViewAttached()) {
            presenter.getView().showNewOrderFlag(hasNewOrder);
        }
    }

    @Override
    public void c(b_2 d) {
        presenter.addDisposable(d);
    }

    /**
     * Errors are ignored, so the view keeps whatever new-order flag it last showed.
     */
    @Override
    public void onError(Throwable e) {
        // do nothing
    }

}
