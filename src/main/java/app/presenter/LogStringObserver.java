/*
 * Logs the String result of a Single at debug level and hands its Disposable to the HomePresenter.
 * Errors are dropped without being logged or reaching the view.
 */
package app.presenter;

import app.util.LogUtils;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class LogStringObserver implements SingleObserver<String> {

    private final HomePresenter presenter;

    public LogStringObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(String t) {
        LogUtils.debug(t);
    }

    @Override
    public void onError(Throwable e) {
    }

}
