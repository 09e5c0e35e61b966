package app.presenter;

import app.network.ApiException;
import app.util.UrlUtil;
import com.veldeza.scb_sj.bean.qualification.ImageUrlInfo;
import h.a.b.b_2;
import h.a.q_2;

/**
 * Delivers an ImageUrlInfo to the CachePresenter view after UrlUtil.getFullUrl has turned its url
 * into a full one.
 */
public class ImageUrlObserver implements q_2<ImageUrlInfo> {

    public final CachePresenter presenter;

    public ImageUrlObserver(CachePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void c(b_2 d) {
        presenter.addDisposable(d);
    }

    @Override
    public void h(ImageUrlInfo imageUrlInfo) {
        if (presenter.isViewAttached()) {
            // The url is rewritten in place, and only while attached; with a detached view the
            // object stays untouched.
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
                presenter.getView().showImageError(e.getMessage());
            } else {
                presenter.getView().showImageEmpty();
            }
        }
    }
}
