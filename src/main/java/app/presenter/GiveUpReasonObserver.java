package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.order.GiveUpReasonResult;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Lists give-up reasons for AccountPresenter, hiding loading on both paths. ApiException text goes
 * to showGiveUpReasonError; other failures go to showGiveUpReasonFailed.
 */
public class GiveUpReasonObserver implements q_2<GiveUpReasonResult> {
    private final AccountPresenter presenter;

    public GiveUpReasonObserver(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void h(GiveUpReasonResult result) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showGiveUpReasons(result);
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
                presenter.getView().showGiveUpReasonError(e.getMessage());
            } else {
                presenter.getView().showGiveUpReasonFailed();
            }
        }
    }
}
