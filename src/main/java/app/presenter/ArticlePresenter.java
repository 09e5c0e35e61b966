package app.presenter;

import app.mvp.base.BasePresenter;
import app.mvp.contract.ArticlePresenterContract;
import app.mvp.contract.ArticleView;
import app.network.ApiClient;
import app.network.ResultUnwrapper;

public class ArticlePresenter extends BasePresenter<ArticleView> implements ArticlePresenterContract {

    /**
     * code goes to getArticle unchanged; ResultUnwrapper must yield an Article to match
     * ArticleObserver.
     */
    public void loadArticle(String code) {
        ApiClient.getInstance().getUserApi()
                .getArticle(code)
                .a(new ResultUnwrapper<>())
                .b(h.a.h.b_2.bz())
                .a(h.a.a.b.b_2.Ry())
                .a(new ArticleObserver(this));
    }
}
