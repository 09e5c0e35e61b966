/*
 * Receives an ImageUrlInfo for ConfirmPickUpPresenter's view. It rewrites the url in place before
 * showing it, and reports failures through showPriceNotice for an ApiException or showPriceEmpty
 * for anything else. Loading is hidden first in both outcomes.
 */
package app.presenter;

import app.network.ApiException;
import app.util.UrlUtil;
import com.veldeza.scb_sj.bean.qualification.ImageUrlInfo;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

/**
 * Delivers an ImageUrlInfo to the ConfirmPickUpPresenter view after UrlUtil.getFullUrl has turned its url
 * into a full one.
 */
public class ImageUrlObserver implements SingleObserver<ImageUrlInfo> {

    public final ConfirmPickUpPresenter presenter;

    public ImageUrlObserver(ConfirmPickUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(ImageUrlInfo imageUrlInfo) {
        if (presenter.isViewAttached()) {
            // The full url replaces the original on the same object that showPriceImage receives,
            // so the view only sees the full form. This rewrite happens only while the view is
            // attached.
            String url = UrlUtil.getFullUrl(imageUrlInfo.getUrl());
            imageUrlInfo.setUrl(url);

            presenter.getView().hideLoading();
            presenter.getView().showPriceImage(imageUrlInfo);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            // The failure path also clears loading before the notice or empty state is shown.
            presenter.getView().hideLoading();
            if (e instanceof ApiException) {
                presenter.getView().showPriceNotice(e.getMessage());
            } else {
                presenter.getView().showPriceEmpty();
            }
        }
    }
}
