package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.QuestionPresenterContract;
import app.mvp.contract.QuestionView;
import app.network.ApiClient;
import app.network.ResultUnwrapper;

public class QuestionPresenter extends BasePresenter<QuestionView> implements QuestionPresenterContract {

    /**
     * pageNo is passed as a String, unchecked; the result must unwrap to QuestionPageResult for
     * QuestionPageObserver.
     */
    public void loadQuestionPage(String pageNo) {
        ApiClient.getInstance().getUserApi()
                .getQuestionPage(pageNo)
                .a(new ResultUnwrapper<>())
                .b(io.reactivex.schedulers.Schedulers.io())
                .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .a(new QuestionPageObserver(this));
    }
}
