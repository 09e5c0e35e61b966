/*
 * View callbacks for payment: Weixin or Alipay order info, an AlipayResult, success, and separate
 * payment error, retry, order network and order load failures, plus message and finished signals.
 */
package app.mvp.contract;

import app.mvp.base.BaseView;
import com.veldeza.scb_sj.bean.qualification.AlipayOrderInfo;
import com.veldeza.scb_sj.bean.qualification.AlipayResult;
import com.veldeza.scb_sj.bean.qualification.WeixinOrderInfo;

public interface PaymentView extends BaseView {
    public void showWeixinOrder(WeixinOrderInfo item);
    public void showAlipayOrder(AlipayOrderInfo item);
    public void showAlipayResult(AlipayResult item);
    public void showPaymentSuccess();
    public void showPaymentError(String item);
    public void showOrderNetError();
    public void showOrderLoadError();
    public void showPaymentRetry();

    /**
     * Same signature as OrderListView.showOrderMessage, so a class implementing both views
     * supplies one method for both.
     */
    void showOrderMessage(String msg);

    void showPaymentMessage(String msg);

    void showPaymentFinished();
}
