/*
 * Runs the two exam requests for the exam view: fetching the question list and submitting the
 * answers. Each response is unwrapped by ResultUnwrapper, the work runs on an IO thread, and the
 * result is delivered on the Android main thread to that request's own observer.
 */
package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.ExamContract;
import app.mvp.contract.ExamView;
import app.network.ApiClient;
import app.network.ResultUnwrapper;
import com.veldeza.scb_sj.bean.qualification.ExamResult;
import com.veldeza.scb_sj.bean.qualification.Question;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExamPresenter extends BasePresenter<ExamView> implements ExamContract {

    public void loadExamQuestions() {
        // The one-second delay holds back the success signal before unwrapping, so the questions
        // reach QuestionListObserver at least a second after the response arrives.
        ApiClient.getInstance().getUserApi().getOnlineCheckAnswers()
                .delay(1, TimeUnit.SECONDS)
                .map(new ResultUnwrapper<List<Question>>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new QuestionListObserver(this));
    }

    public void submitExam(String answers) {
        // answers is passed through unchanged, and the success result waits the same one second
        // before ExamResultObserver sees it.
        ApiClient.getInstance().getUserApi().submitOnlineCheck(answers)
                .delay(1, TimeUnit.SECONDS)
                .map(new ResultUnwrapper<ExamResult>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ExamResultObserver(this));
    }
}
