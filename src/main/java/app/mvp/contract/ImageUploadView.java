/*
 * View callbacks for an image upload: the resulting ImageUrlInfo, an error text, a progress state,
 * and message, notice and finished signals.
 */
package app.mvp.contract;

import app.mvp.base.BaseView;
import com.veldeza.scb_sj.bean.qualification.ImageUrlInfo;

public interface ImageUploadView extends BaseView {
    public void showImageUrl(ImageUrlInfo item);
    public void showUploadError(String item);
    public void showUploadProgress();

    void showUploadMessage(String msg);

    void showUploadFinished();

    void showUploadNotice(String msg);
}
