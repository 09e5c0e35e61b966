/*
 * View callbacks that report an Article, an error message, or an empty result.
 */
package app.mvp.contract;

import app.mvp.base.BaseView;
import com.veldeza.scb_sj.bean.setting.Article;

public interface ArticleView extends BaseView {
    public void showArticle(Article item);
    public void showArticleError(String item);
    public void showArticleEmpty();
}
