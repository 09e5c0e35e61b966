/*
 * Delivers the message page requested by HomePresenter.loadMessageList to the main view, and logs
 * the current thread name in each callback.
 */
package app.presenter;

import app.network.ApiException;
import app.util.LogUtils;
import com.veldeza.scb_sj.bean.index.MessageListResult;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class MessageListObserver implements SingleObserver<MessageListResult> {
    private final HomePresenter presenter;

    public MessageListObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(MessageListResult listResult) {
        // Each callback logs its thread on entry. Because loadMessageList observes on the main
        // thread, onSuccess and onError log the main thread, while onSubscribe logs the thread
        // that subscribed.
        LogUtils.debug("Thread name ===> " + Thread.currentThread().getName());
        if (presenter.isViewAttached()) {
            presenter.getView().showMessageList(listResult);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        LogUtils.debug("Thread name ===> " + Thread.currentThread().getName());
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.debug("Thread name ===> " + Thread.currentThread().getName());
        if (presenter.isViewAttached()) {
            // Only ApiException text is shown; any other failure shows the empty state with no
            // message.
            if (e instanceof ApiException) {
                presenter.getView().showMainStatus(e.getMessage());
            } else {
                presenter.getView().showMainEmpty();
            }
        }
    }


}
