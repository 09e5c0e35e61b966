/*
 * Fetches an article by code through the user API and hands the result to ArticleObserver.
 */
package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.ArticlePresenterContract;
import app.mvp.contract.ArticleView;
import app.network.ApiClient;
import app.network.ResultUnwrapper;

public class ArticlePresenter extends BasePresenter<ArticleView> implements ArticlePresenterContract {

    /**
     * ResultUnwrapper must yield an Article for ArticleObserver. The request runs on the io
     * scheduler, and the observer's callbacks arrive on the main thread.
     */
    public void loadArticle(String code) {
        ApiClient.getInstance().getUserApi()
                .getArticle(code)
                .map(new ResultUnwrapper<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ArticleObserver(this));
    }
}
