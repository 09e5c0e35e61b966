package app.dialog.listeners;

import com.veldeza.scb_sj.bean.setting.Article;
import com.veldeza.scb_sj.dialog.AgreementDialog;

import h.a.b.b_2;
import h.a.q_2;

public class AgreementArticleCallback implements q_2<Article> {

    public final AgreementDialog dialog;

    public AgreementArticleCallback(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void c(b_2 handle) {
    }

    /**
     * The article content reaches the dialog unchanged, with no null or empty check here.
     */
    @Override
    public void h(Article article) {
        AgreementDialog.loadAgreement(dialog, article.getContent());
    }

    @Override
    public void onError(Throwable e) {
        // A fixed failure text is loaded in place of the article content.
        AgreementDialog.loadAgreement(dialog, "加载失败！");
    }
}
