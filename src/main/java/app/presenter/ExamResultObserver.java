package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.qualification.ExamResult;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * Hides loading, then shows the exam result; a failure shows a notice for ApiException text, or
 * the empty state otherwise.
 */
public class ExamResultObserver implements SingleObserver<ExamResult> {
    private final ExamPresenter presenter;

    public ExamResultObserver(ExamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ExamResult examResult) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showExamResult(examResult);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // add to disposable list
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        // notify error in view
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            if (e instanceof ApiException) {
                presenter.getView().showExamNotice(e.getMessage());
            } else {
                presenter.getView().showExamEmpty();
            }
        }
    }

}
