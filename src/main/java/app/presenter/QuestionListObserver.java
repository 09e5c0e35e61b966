/*
 * Delivers the exam questions from ExamPresenter.loadExamQuestions to the exam view, or an error
 * message or the submitting state when the request fails.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.qualification.Question;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

import java.util.List;

public class QuestionListObserver implements SingleObserver<List<Question>> {
    private final ExamPresenter presenter;

    public QuestionListObserver(ExamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<Question> questions) {
        // show results in view
        if (presenter.isViewAttached()) {
            // The list goes to the view as received, and an empty list is passed through like any
            // other.
            presenter.getView().showQuestions(questions);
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
            // Only ApiException text is shown. Other failures call showExamSubmitting with no
            // message, and nothing in this class hides loading.
            if (e instanceof ApiException) {
                presenter.getView().showExamError(e.getMessage());
            } else {
                presenter.getView().showExamSubmitting();
            }
        }
    }

}
