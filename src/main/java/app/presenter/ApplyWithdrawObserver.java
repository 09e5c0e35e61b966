/*
 * Receives the String result of IncomeWithdrawalPresenter.applyWithdraw on the main thread and
 * maps it onto the WithdrawView. Success shows the returned text, and failure shows either the
 * ApiException text or the submitting state.
 */
package app.presenter;

import app.network.ApiException;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Shows the message returned by a withdraw request. View calls are skipped once the view has
 * detached.
 */
public class ApplyWithdrawObserver implements SingleObserver<String> {

    /**
     * This presenter supplies both the disposable container and the view. The view is fetched
     * again on every callback, not stored.
     */
    private final IncomeWithdrawalPresenter presenter;

    public ApplyWithdrawObserver(IncomeWithdrawalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription is kept by the presenter along with its others.
        this.presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(String t) {
        // Attachment is checked before any view call, so a result that arrives after the view has
        // left is dropped, hideLoading included.
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showWithdrawMessage(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // An ApiException shows its message. Every other failure returns the view to its
            // submitting state.
            if (e instanceof ApiException) {
                presenter.getView().showWithdrawError(e.getMessage());
            } else {
                // The failure's own text is not shown on this path.
                presenter.getView().showWithdrawSubmitting();
            }
        }
    }

}
