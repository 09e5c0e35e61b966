/*
 * Shows the wallet info fetched by WalletPresenter.loadWalletInfo. While the view is attached,
 * each outcome hides loading first, then shows the info, an ApiException message, or the empty
 * wallet state.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.wallet.MyWalletInfo;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class WalletInfoObserver implements SingleObserver<MyWalletInfo> {
    private final WalletPresenter presenter;

    public WalletInfoObserver(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MyWalletInfo myWalletInfo) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showWalletInfo(myWalletInfo);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // Only an ApiException carries text to the view; a timeout or any other Throwable ends
            // in showWalletEmpty with no message.
            if (e instanceof ApiException) {
                presenter.getView().showWalletError(e.getMessage());
            } else {
                presenter.getView().showWalletEmpty();
            }
        }
    }
}
