/*
 * Loads one page of question content through the user API and hands it to QuestionPageObserver.
 */
package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.QuestionPresenterContract;
import app.mvp.contract.QuestionView;
import app.network.ApiClient;
import app.network.ResultUnwrapper;

public class QuestionPresenter extends BasePresenter<QuestionView> implements QuestionPresenterContract {

    public void loadQuestionPage(String pageNo) {
        // pageNo goes as a string, unchecked, to getOnlineStudy. ResultUnwrapper must yield a
        // QuestionPageResult; the call runs on the io scheduler and results arrive on the main
        // thread.
        ApiClient.getInstance().getUserApi()
                .getOnlineStudy(pageNo)
                .map(new ResultUnwrapper<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new QuestionPageObserver(this));
    }
}
