package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.qualification.QuestionPageResult;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Unlike most observers here it never calls hideLoading, on success or failure. View calls still
 * wait on isViewAttached.
 */
public class QuestionPageObserver implements q_2<QuestionPageResult> {

    public final QuestionPresenter presenter;

    public QuestionPageObserver(QuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void c(b_2 d) {
        presenter.addDisposable(d);
    }

    @Override
    public void h(QuestionPageResult questionPageResult) {
        if (presenter.isViewAttached()) {
            presenter.getView().showQuestionPage(questionPageResult);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            // ApiException text goes to showQuestionError; others call showQuestionEmpty.
            if (e instanceof ApiException) {
                presenter.getView().showQuestionError(e.getMessage());
            } else {
                presenter.getView().showQuestionEmpty();
            }
        }
    }
}
