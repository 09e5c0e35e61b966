/*
 * Handles the one result of an agreement article request. On success it passes the article content
 * to the dialog, and on error it passes a fixed failure message.
 */
package app.dialog.listeners;

import com.veldeza.scb_sj.bean.setting.Article;
import com.veldeza.scb_sj.dialog.AgreementDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class AgreementArticleCallback implements SingleObserver<Article> {

    public final AgreementDialog dialog;

    public AgreementArticleCallback(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable handle) {
    }

    @Override
    public void onSuccess(Article article) {
        // The dialog is passed in explicitly because loadAgreement is a static helper on the
        // dialog class.
        AgreementDialog.loadAgreement(dialog, article.getContent());
    }

    @Override
    public void onError(Throwable e) {
        // An error still ends in one loadAgreement call, so the dialog gets text either way.
        AgreementDialog.loadAgreement(dialog, "加载失败！");
    }
}
