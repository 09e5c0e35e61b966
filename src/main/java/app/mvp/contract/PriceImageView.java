/*
 * View callbacks that pair a GetPriceBean price result with an ImageUrlInfo, plus error, empty,
 * notice, message, tip and finished signals.
 */
package app.mvp.contract;

import app.mvp.base.BaseView;
import com.veldeza.scb_sj.bean.order.GetPriceBean;
import com.veldeza.scb_sj.bean.qualification.ImageUrlInfo;

public interface PriceImageView extends BaseView {
    public void showPrice(GetPriceBean item);
    public void showPriceImage(ImageUrlInfo item);
    public void showPriceError(String item);
    public void showPriceEmpty();

    void showPriceNotice(String msg);

    void showPriceMessage(String msg);

    void showPriceTip(String msg);

    void showPriceFinished();
}
