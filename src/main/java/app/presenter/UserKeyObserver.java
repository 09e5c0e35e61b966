package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.UserKey;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Reports bindUserKey, hiding loading first. ApiException text goes to showUserKeyNotice; other
 * failures call showUserKeySubmitting.
 */
public class UserKeyObserver implements q_2<UserKey> {
    private final ProfilePresenter presenter;

    public UserKeyObserver(ProfilePresenter presenter) {
        this.presenter = presenter;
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
                presenter.getView().showUserKeyNotice(e.getMessage());
            } else {
                presenter.getView().showUserKeySubmitting();
            }
        }
    }

    @Override
    public void h(UserKey userKey) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showUserKeyValue(userKey);
        }
    }
}
