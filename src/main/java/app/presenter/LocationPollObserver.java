/*
 * Reacts to each Long tick by checking the shared LocationHolder: when it reports locating,
 * HomePresenter.onLocationAvailable is called; otherwise a debug line is logged. The tick value
 * itself is unused, and errors and completion are ignored.
 */
package app.presenter;

import app.location.LocationHolder;
import app.util.LogUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LocationPollObserver implements Observer<Long> {

    private final HomePresenter presenter;

    public LocationPollObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.presenter.addDisposable(d);
    }

    @Override
    public void onNext(Long t) {
        if (LocationHolder.getInstance().isLocating()) { // 定位成功
            HomePresenter.onLocationAvailable(presenter);
        } else {
            LogUtils.debug("获取不到位置");
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

}
