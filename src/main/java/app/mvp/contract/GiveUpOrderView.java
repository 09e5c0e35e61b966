/*
 * View callbacks for giving up an order: the GiveUpReasonResult choices, success, status, hint and
 * message texts, an OrderListResult, and separate notice, tip, empty, submitting and finished
 * signals.
 */
package app.mvp.contract;

import app.mvp.base.BaseView;
import com.veldeza.scb_sj.bean.order.GiveUpReasonResult;
import com.veldeza.scb_sj.bean.order.OrderListResult;

public interface GiveUpOrderView extends BaseView {
    public void showGiveUpReasons(GiveUpReasonResult item);
    public void showGiveUpSuccess();
    public void showGiveUpStatus(String item);
    public void showGiveUpMessage(String item);
    public void showGiveUpHint(String item);
    /**
     * Has the same name and parameter as OrderListView.showOrderList, so a class implementing both
     * views provides a single method for both.
     */
    public void showOrderList(OrderListResult item);
    public void showRequestMessage(String item);

    void showGiveUpNotice(String msg);

    void showGiveUpEmpty();

    void showGiveUpTip(String msg);

    void showGiveUpSubmitting();

    void showGiveUpFinished();
}
