package app.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * Ignores both the value and any error; only onSubscribe has an effect, through addDisposable.
 */
public class IntegerObserver implements SingleObserver<Integer> {

    public final ConfirmPickUpPresenter presenter;

    public IntegerObserver(ConfirmPickUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(Integer integer) {}

    @Override
    public void onError(Throwable e) {}
}
