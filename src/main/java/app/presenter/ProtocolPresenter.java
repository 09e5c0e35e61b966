package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.OrderDetailView;
import app.mvp.contract.ProtocolPresenterContract;
import app.network.ApiClient;
import app.network.MessageUnwrapper;

import java.util.concurrent.TimeUnit;

public class ProtocolPresenter extends BasePresenter<OrderDetailView> implements ProtocolPresenterContract {

    /**
     * Passes 1 second to b before MessageUnwrapper, so ProtocolObserver receives a String.
     */
    public void loadProtocol() {
        ApiClient.getInstance().getUserApi()
                .getProtocol()
                .b(1L, TimeUnit.SECONDS)
                .a(new MessageUnwrapper())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new ProtocolObserver(this));
    }
}
