/*
 * Shows a QuestionPageResult that QuestionPresenter.loadQuestionPage fetches. Neither callback
 * calls hideLoading. An ApiException's message goes to showQuestionError, and any other throwable
 * shows the empty state. Every view call is skipped once the view is detached.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.qualification.QuestionPageResult;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class QuestionPageObserver implements SingleObserver<QuestionPageResult> {

    public final QuestionPresenter presenter;

    public QuestionPageObserver(QuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(QuestionPageResult questionPageResult) {
        if (presenter.isViewAttached()) {
            presenter.getView().showQuestionPage(questionPageResult);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            if (e instanceof ApiException) {
                presenter.getView().showQuestionError(e.getMessage());
            } else {
                presenter.getView().showQuestionEmpty();
            }
        }
    }
}
