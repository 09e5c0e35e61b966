package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.qualification.ExamResult;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Shows the exam result, hiding loading on success. Failures show a notice for ApiException text,
 * or the empty state otherwise.
 */
public class ExamResultObserver implements q_2<ExamResult> {
    private final ExamPresenter presenter;

    public ExamResultObserver(ExamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void h(ExamResult examResult) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showExamResult(examResult);
        }
    }

    @Override
    public void c(b_2 d) {
        // add to disposable list
        presenter.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        // notify error in view
        if (presenter.isViewAttached()) {
            if (e instanceof ApiException) {
                presenter.getView().showExamNotice(e.getMessage());
            } else {
                presenter.getView().showExamEmpty();
            }
        }
    }

}
