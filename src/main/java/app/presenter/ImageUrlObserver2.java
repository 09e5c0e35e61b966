/*
 * Receives an uploaded image's ImageUrlInfo for FileUploadPresenter's view on the main thread. It
 * turns the url into a full one before showing it. An ApiException's message goes to
 * showUploadError, and any other throwable calls showUploadFinished. Every view call is skipped
 * once the view is detached.
 */
package app.presenter;

import app.network.ApiException;
import app.util.UrlUtil;
import com.veldeza.scb_sj.bean.qualification.ImageUrlInfo;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public class ImageUrlObserver2 implements SingleObserver<ImageUrlInfo> {

    public final FileUploadPresenter presenter;

    public ImageUrlObserver2(FileUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(ImageUrlInfo imageUrlInfo) {
        if (presenter.isViewAttached()) {
            // The getFullUrl result overwrites url on the received object before showImageUrl, so
            // the view gets the full url and not the raw one.
            String url = UrlUtil.getFullUrl(imageUrlInfo.getUrl());
            imageUrlInfo.setUrl(url);
            presenter.getView().hideLoading();
            presenter.getView().showImageUrl(imageUrlInfo);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
            if (e instanceof ApiException) {
                presenter.getView().showUploadError(e.getMessage());
            } else {
                presenter.getView().showUploadFinished();
            }
        }
    }
}
