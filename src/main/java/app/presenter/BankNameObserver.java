package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.wallet.BankName;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Handles the queryBankName result for BankPresenter; replies after the view detaches, errors
 * included, are dropped.
 */
public class BankNameObserver implements q_2<BankName> {

    public final BankPresenter presenter;

    public BankNameObserver(BankPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void h(BankName bankName) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showBankName(bankName);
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
            // ApiException text goes to showBankNotice; any other throwable falls back to
            // showBankEmpty without text.
            if (e instanceof ApiException) {
                presenter.getView().showBankNotice(e.getMessage());
            } else {
                presenter.getView().showBankEmpty();
            }
        }
    }
}
