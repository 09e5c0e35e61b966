/*
 * Shows the new-order flag that HomePresenter.checkNewOrder fetches; a failure changes nothing on
 * screen.
 */
package app.presenter;

import com.veldeza.scb_sj.bean.index.HasNewOrder;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class HasNewOrderObserver implements SingleObserver<HasNewOrder> {
    private final HomePresenter presenter;

    public HasNewOrderObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HasNewOrder hasNewOrder) {
        // The flag is shown only while the view is attached, and there is no loading state to
        // clear on either path.
        if (presenter.isViewAttached()) {
            presenter.getView().showNewOrderFlag(hasNewOrder);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        // do nothing
    }

}
