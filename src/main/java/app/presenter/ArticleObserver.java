/*
 * Delivers the Article that ArticlePresenter.loadArticle fetches to the view on the main thread.
 * Both outcomes clear loading first. An ApiException passes its message to showArticleError, and
 * any other throwable shows the empty state instead. Nothing reaches the view once isViewAttached
 * is false.
 */
package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.setting.Article;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class ArticleObserver implements SingleObserver<Article> {

    public final ArticlePresenter presenter;

    public ArticleObserver(ArticlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(Article article) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showArticle(article);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            if (e instanceof ApiException) {
                presenter.getView().showArticleError(e.getMessage());
            } else {
                presenter.getView().showArticleEmpty();
            }
        }
    }
}
