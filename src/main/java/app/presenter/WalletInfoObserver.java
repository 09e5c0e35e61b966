package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.wallet.MyWalletInfo;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Shows wallet info, hiding loading before any result or error. ApiException text goes to
 * showWalletError; other failures show the empty wallet.
 */
public class WalletInfoObserver implements q_2<MyWalletInfo> {
    private final WalletPresenter presenter;

    public WalletInfoObserver(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void h(MyWalletInfo myWalletInfo) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showWalletInfo(myWalletInfo);
        }
    }

    @Override
    public void c(b_2 d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            if (e instanceof ApiException) {
                presenter.getView().showWalletError(e.getMessage());
            } else {
                presenter.getView().showWalletEmpty();
            }
        }
    }
}
