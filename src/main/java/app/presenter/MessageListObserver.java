package app.presenter;

import app.network.ApiException;
import app.util.LogUtils;
import com.veldeza.scb_sj.bean.index.MessageListResult;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Shows the message list on the home view, but only while a view is attached; a result arriving
 * after detach is dropped.
 */
public class MessageListObserver implements q_2<MessageListResult> {
    private final HomePresenter presenter;

    public MessageListObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void h(MessageListResult listResult) {
        LogUtils.debug("Thread name ===> " + Thread.currentThread().getName());
        if (presenter.isViewAttached()) {
            presenter.getView().showMessageList(listResult);
        }
    }

    @Override
    public void c(b_2 d) {
        LogUtils.debug("Thread name ===> " + Thread.currentThread().getName());
        // The presenter keeps d through addDisposable, so its release belongs to the presenter,
        // not to this observer.
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.debug("Thread name ===> " + Thread.currentThread().getName());
        if (presenter.isViewAttached()) {
            if (e instanceof ApiException) {
                presenter.getView().showMainStatus(e.getMessage());
            } else {
                presenter.getView().showMainEmpty();
            }
        }
    }


}
