package app.presenter;

import app.network.ApiException;
import com.veldeza.scb_sj.bean.setting.Article;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Handles loadArticle's result. Loading is hidden before the article is shown, and nothing happens
 * once the view has detached.
 */
public class ArticleObserver implements q_2<Article> {

    public final ArticlePresenter presenter;

    public ArticleObserver(ArticlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void c(b_2 d) {
        presenter.addDisposable(d);
    }

    @Override
    public void h(Article article) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            presenter.getView().showArticle(article);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            // Non-ApiException failures show the empty state, never the exception text.
            if (e instanceof ApiException) {
                presenter.getView().showArticleError(e.getMessage());
            } else {
                presenter.getView().showArticleEmpty();
            }
        }
    }
}
